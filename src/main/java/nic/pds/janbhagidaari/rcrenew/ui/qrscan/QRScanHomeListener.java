/*
 * Callback contract a view model uses to ask its screen for alerts, network warnings, progress
 * show and hide, and to hand over validation results as LiveData.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import androidx.lifecycle.LiveData;

import nic.pds.janbhagidaari.data.model.RCValidationResponse;

public interface QRScanHomeListener
{
    public void onAlert(String message);
    public void onSuccessRCValidation(LiveData<RCValidationResponse> rcValidationResponseLiveData);
    public void onNetworkCheck(String message);
    public void onShowProgress();
    public void onHideProgress();
}
