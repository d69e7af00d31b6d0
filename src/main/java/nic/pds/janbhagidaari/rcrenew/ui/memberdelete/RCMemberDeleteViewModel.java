/*
 * Builds ration-card detail and member-deletion requests and hands the repository's LiveData back
 * to the UI. Each request method checks connectivity, shows progress through the listener, fills a
 * request object and passes the result to a listener callback. The caller must set
 * rcMemberListener before any call, and should set androidId and version first, because they are
 * copied into every deletion request. The repository's response LiveData is passed on for the
 * listener to observe.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCDeletionRequest;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class RCMemberDeleteViewModel extends ViewModel {
    /**
     * Must be assigned before any request method is called, because every path calls it.
     */
    public RCMemberDeleteListener rcMemberListener;
    private ConnectionDetector connectionDetector;
    private RCRenewRepository rcRenewRepository;
    private RCValidationRequest rcValidationRequest;
    private List<RCMembers> rcMembersList = new ArrayList<>();
    private RCDeletionRequest rcDeletionRequest;
    public String androidId;
    public String version;
    public String systemDateTime;

    public RCMemberDeleteViewModel(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }

    /**
     * The checks run in order: an empty number gives one alert, then a failed format check gives
     * another, then a missing connection calls onNetworkCheck. Only when all three pass does a
     * request go to the repository.
     */
    public void GetRCdetail(String rcNo) {
        if (!rcNo.isEmpty()) {
            if (validateRcNumber(rcNo)) {
                if (connectionDetector.isConnectedToInternet()) {
                    //show progress Bar
                    rcMemberListener.onShowProgress();
                    rcValidationRequest = new RCValidationRequest();
                    rcValidationRequest.setRcNumber(rcNo);
                    LiveData<RationCardDetailsResponse> response = rcRenewRepository.GetRCdetail(rcValidationRequest);
                    if (response != null) {
                        rcMemberListener.onLoadRCMembers(response);
                    } else {
                        rcMemberListener.onAlert("Did not get valid response from server");
                    }
                } else
                    rcMemberListener.onNetworkCheck("You don't have internet connection");
            } else {
                rcMemberListener.onAlert("कृपया वैध राशन कार्ड नंबर प्रविष्ट करे");
            }
        } else {
            rcMemberListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
        }
    }

    // Accepts exactly 12 digits not starting with 0
    private static boolean validateRcNumber(String rcNumber) {
        // For example, "123456789012" passes, while "012345678901" and the 11-digit "12345678901"
        // fail.
        return rcNumber.matches("\\d{12}" ) && !rcNumber.startsWith("0");
    }

    /**
     * The list and OTP are not checked here, because the fragment rejects an empty list or empty
     * OTP before calling. The member list is placed into the request as given.
     */
    public void deleteRCMember(List<RCMembers> rcMembersList, String rcNo, String otp, String userID) {
        if (connectionDetector.isConnectedToInternet()) {
            //show progress Bar
            rcMemberListener.onShowProgress();

            rcDeletionRequest = new RCDeletionRequest();
            rcDeletionRequest.setRcNumber(rcNo);
            rcDeletionRequest.setOtp(otp);
            rcDeletionRequest.setUserID(userID);
            rcDeletionRequest.setAndroid_id(androidId);
            rcDeletionRequest.setApp_version(version);
            rcDeletionRequest.setMember_ids(rcMembersList);
            LiveData<CommonResponse> response = rcRenewRepository.rcRCMemberDelate(rcDeletionRequest);
            if (response != null) {
                rcMemberListener.onSuccessRCMemberDelete(response);
            } else {
                rcMemberListener.onAlert("Did not get valid response from server");
            }


        } else
            rcMemberListener.onNetworkCheck("You don't have internet connection");
    }

    // The OTP is requested through the same member-delete repository call
    public void getOTP(String rcNo, String otp, String userID, List<RCMembers> rcMembersList) {
        // Builds the same request as deleteRCMember, including the current OTP text. It differs
        // only in routing the response to onSuccessOTP.
        if (connectionDetector.isConnectedToInternet()) {
            //show progress Bar
            rcMemberListener.onShowProgress();
            rcDeletionRequest = new RCDeletionRequest();
            rcDeletionRequest.setRcNumber(rcNo);
            rcDeletionRequest.setOtp(otp);
            rcDeletionRequest.setUserID(userID);
            rcDeletionRequest.setAndroid_id(androidId);
            rcDeletionRequest.setApp_version(version);
            rcDeletionRequest.setMember_ids(rcMembersList);
            LiveData<CommonResponse> response = rcRenewRepository.rcRCMemberDelate(rcDeletionRequest);
            if (response != null) {
                rcMemberListener.onSuccessOTP(response);
            } else {
                rcMemberListener.onAlert("Did not get valid response from server");
            }


        } else
            rcMemberListener.onNetworkCheck("You don't have internet connection");
    }

}
