/*
 * Callbacks through which RCMemberDeleteViewModel reports to its UI, implemented by
 * RCMemberDeleteFragment. The view model calls onShowProgress before a request, then either passes
 * the response LiveData or calls onAlert, and calls onNetworkCheck when offline. The implementer
 * must call onHideProgress itself.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import androidx.lifecycle.LiveData;

import java.util.List;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;

public interface RCMemberDeleteListener {

    void onAlert(String msg);

    void onNetworkCheck(String m);

    void onShowProgress();

    void onHideProgress();

    void onLoadRCMembers(LiveData<RationCardDetailsResponse> response);

    void onSelectRcMembers(List<RCMembers> rcMembersList);

    void onSuccessRCMemberDelete(LiveData<CommonResponse>  response);

    void onSuccessOTP(LiveData<CommonResponse>  response);
}
