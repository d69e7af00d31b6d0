/*
 * Callback for a tap on a member row, passing the tapped view, its position and the whole member
 * list.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import android.view.View;

import java.util.List;

import nic.pds.janbhagidaari.data.model.RCMembers;

public interface RCMemberSelecteListener {
    void onRcMemberItemClickListener(View view, int postion, List<RCMembers> rcMembersList);
}
