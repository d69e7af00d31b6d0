/*
 * Callbacks from RcDetailsViewModel to its screen. The success methods pass LiveData rather than
 * results, so the receiver must observe it to get the response.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import androidx.lifecycle.LiveData;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;

public interface RcDetailsListener {
    public void onAlert(String str);

    void onSuccessRCValidation(LiveData<RationCardDetailsResponse> rcDetailsLiveData);


    void onSuccessRenewalStatus(LiveData<CommonResponse> renewalResponseLiveData);

    void onNetworkCheck(String str);

    public void onShowProgress();

    public void onHideProgress();

    public void onGotoDeleteMemberActivity(String rcNO,String hofName);
}
