/*
 * View model behind the status screen: it validates the entered number, checks connectivity,
 * builds the request and passes the repository's LiveData to the listener for observation.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

/**
 * Runs the renewal status check for rcNo and reports every outcome through renewStatusListener.
 */
public class RCRenewalStatusViewModel extends ViewModel {

/**
 * Stays null until something assigns it; while null, a check only raises the "enter number" alert.
 */
public String rcNo;

    private RCRenewRepository rcRenewRepository;
    private ConnectionDetector connectionDetector;
    public RCRenewSatusListener renewStatusListener;
    private RCValidationRequest rcValidationRequest;
    /**
     * Both are assigned by the activity and only copied into the request.
     */
    public String androidId,version;

    public RCRenewalStatusViewModel(RCRenewRepository rcRenewRepository,ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }
    /**
     * Checks run in order: number present, format valid, network up. Progress is shown and the
     * request sent only after all three pass. renewStatusListener must be set before this is called.
     */
    public void checkRCRenewalSatus(View view)
    {
        // An empty string passes this null test and is then rejected by the format check with the
        // other message.
        if (this.rcNo != null){
            if ((RCRenewalStatusViewModel.validateRcNumber(rcNo))){
            if (connectionDetector.isConnectedToInternet()){
                renewStatusListener.onShowProgress();
                rcValidationRequest=new RCValidationRequest();
                rcValidationRequest.setRcNumber(rcNo);
                rcValidationRequest.setAndroid_id(androidId);
                rcValidationRequest.setApp_version(version);
                // QR-scan flag and mobile number are always sent as null, and the user id is
                // always the fixed value "CA".
                rcValidationRequest.setIsQRScan(null);
                rcValidationRequest.setMobileNo(null);
                rcValidationRequest.setUserID("CA");
                LiveData<CommonResponse> commonResponseLive = rcRenewRepository.checkRCRenealStatus(rcValidationRequest);
                // A null LiveData ends the check with an alert; the progress shown above is not
                // hidden on this path.
                if (commonResponseLive!=null){
                    renewStatusListener.onSuccessRenewalStatus(commonResponseLive);
                }else{
                    renewStatusListener.onAlert("Did not get valid response from server");
                }

            }
            else{
                renewStatusListener.onNetworkCheck("You don't have internet connection");
            }
            }
            else{
                renewStatusListener.onAlert("कृपया वैध राशन कार्ड नंबर प्रविष्ट करे");
            }
        }
        else {
            renewStatusListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
        }
    }
    // Accepts a 12-digit number that does not start with 0
    private static boolean validateRcNumber(String rcNumber){
        // For example "123456789012" passes, "012345678901" fails on its leading zero, and "12345"
        // fails on length.
        if (rcNumber.matches("\\d{12}") && !rcNumber.startsWith("0")){
            return true;
        }
        else return false;
    }



}
