/*
 * Validates a ration card number, checks connectivity, builds an RCValidationRequest and asks
 * RCRenewRepository for either card details or a renewal. Results, progress and errors go back
 * through rcDetailsListener, which must be set before any call. The screen fills the public device
 * fields first. It writes rcNo and hofName after a successful lookup, and the renew and delete
 * steps read them.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class RcDetailsViewModel extends ViewModel {
    /**
     * Set by the activity and copied into each request built below.
     */
    public String androidId;
    public String version;
    public String ipAddress;
    public String mobile;
    private RCRenewRepository rcRenewRepository;
    /**
     * Replaced by a new request on each call.
     */
    private RCValidationRequest rcValidationRequest;
    private ConnectionDetector connectionDetector;
    public String strRenewMethod;
    /**
     * Has to be assigned before any method here runs, because every branch calls it.
     */
    public RcDetailsListener rcDetailsListener;

    public String rcNo;
    public String hofName;
    public String fpsId;

    public RcDetailsViewModel(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }


    public void goToDeleteMemberActivity() {
        // Passes whatever rcNo and hofName hold, which is null before a successful lookup.
        rcDetailsListener.onGotoDeleteMemberActivity(rcNo, hofName);
    }

    public void GetRCdetail(String rcNo) {
        // Checks run in this order: empty, then format, then network. Only when all three pass is
        // progress shown and the repository called. rcNo must not be null.
        if (!rcNo.isEmpty()) {
            if (validateRcNumber(rcNo)) {
                if (connectionDetector.isConnectedToInternet()) {
                    rcDetailsListener.onShowProgress();
                    rcValidationRequest = new RCValidationRequest();
                    rcValidationRequest.setRcNumber(rcNo);
                    rcValidationRequest.setAndroid_id(androidId);
                    rcValidationRequest.setApp_version(version);
                    rcValidationRequest.setMobileNo(mobile);
                    // Sends the screen's METHOD value, for example "1" for a QR scan.
                    rcValidationRequest.setIsQRScan(strRenewMethod);
                    // The FPS id is sent empty and the user id is fixed to "CA" in both request
                    // methods.
                    rcValidationRequest.setFpsid("");
                    rcValidationRequest.setIPAddress(ipAddress);
                    rcValidationRequest.setUserID("CA");
                    LiveData<RationCardDetailsResponse> rationCardDetailsResponseLiveData = rcRenewRepository.GetRCdetail(rcValidationRequest);
                    // A null LiveData means there is no result to observe, so an alert takes the
                    // place of the callback.
                    if (rationCardDetailsResponseLiveData != null) {
                        rcDetailsListener.onSuccessRCValidation(rationCardDetailsResponseLiveData);
                    } else {
                        rcDetailsListener.onAlert("Did not get valid response from server");
                    }
                } else {
                    rcDetailsListener.onNetworkCheck("You don't have internet connection");
                }

            } else {
                rcDetailsListener.onAlert("कृपया वैध राशन कार्ड नंबर प्रविष्ट करे");
            }

        } else {
            rcDetailsListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
        }
    }


    public void UpdateforRenewal() {
        // Works on the rcNo field rather than a parameter, so a lookup must have stored it first.
        // The same checks and request fields as in GetRCdetail apply.
        if (!rcNo.isEmpty()) {
            if (validateRcNumber(rcNo)) {
                if (connectionDetector.isConnectedToInternet()) {
                    rcDetailsListener.onShowProgress();
                    rcValidationRequest = new RCValidationRequest();
                    rcValidationRequest.setRcNumber(rcNo);
                    rcValidationRequest.setAndroid_id(androidId);
                    rcValidationRequest.setApp_version(version);
                    rcValidationRequest.setIsQRScan(strRenewMethod);
                    rcValidationRequest.setMobileNo(mobile);
                    rcValidationRequest.setFpsid("");
                    rcValidationRequest.setIPAddress(ipAddress);
                    rcValidationRequest.setUserID("CA");
                    LiveData<CommonResponse> commonResponseLiveData = rcRenewRepository.UpdateforRenewal(rcValidationRequest);
                    if (commonResponseLiveData != null) {
                        rcDetailsListener.onSuccessRenewalStatus(commonResponseLiveData);
                    } else {
                        rcDetailsListener.onAlert("Did not get valid response from server");
                    }
                } else {
                    rcDetailsListener.onNetworkCheck("You don't have internet connection");
                }

            } else {
                rcDetailsListener.onAlert("कृपया वैध राशन कार्ड नंबर प्रविष्ट करे");
            }

        } else {
            rcDetailsListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
        }
    }


    private static boolean validateRcNumber(String rcNumber) {
        // ration card number: exactly 12 digits, not starting with 0
        if (rcNumber.matches("\\d{12}") && !rcNumber.startsWith("0")) return true;
        else return false;
    }


}
