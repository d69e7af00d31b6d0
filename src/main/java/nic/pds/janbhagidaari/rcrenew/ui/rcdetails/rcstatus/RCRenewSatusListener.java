/*
 * Callback contract through which the renewal status view model reports alerts, network failure,
 * progress changes and the server response.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import androidx.lifecycle.LiveData;

import nic.pds.janbhagidaari.data.model.CommonResponse;

public interface RCRenewSatusListener {


    void onAlert(String msg);

    void onSuccessRenewalStatus(LiveData<CommonResponse> commonResponselive);

    void onNetworkCheck(String msg);

    void onShowProgress();

    void onHideProgress();

}
