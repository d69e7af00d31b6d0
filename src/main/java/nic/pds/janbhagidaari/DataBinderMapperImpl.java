/*
 * Builds the data-binding object for an inflated layout root. getDataBinder takes a layout id,
 * checks that the root view's tag is the matching "layout/<name>_0" string, and constructs that
 * layout's generated binding class. getLayoutId goes the other way, from a tag to a layout id,
 * through LAYOUT_IDS, which the static block fills once. collectDependencies adds the
 * base-adapters mapper so the runtime can also resolve that library's layouts. The multi-root
 * overload and convertBrIdToString return null for every input, so this mapper only binds
 * single-root layouts and gives no names for BR ids.
 */
package nic.pds.janbhagidaari;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nic.pds.janbhagidaari.databinding.ActivityCompUserDetailsBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityComplaintBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityComplaintCnfBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityMenuBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityQrscanHomeBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityRcDeailsBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityRcmemberDeleteBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityRcrenewStautsBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityRenealInfoBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivitySuccessDialogBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityUserManualBindingImpl;
import nic.pds.janbhagidaari.databinding.ActivityVideoManualBindingImpl;
import nic.pds.janbhagidaari.databinding.FragmentRcMemberDeleteBindingImpl;
import nic.pds.janbhagidaari.databinding.FragmentSuccessDialogBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class, as the data-binding compiler
 * generates it: the layout id picks the class after the root's tag is checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the exact tag strings that getDataBinder compares, one per switch case (14 of
     * each). A layout added to one place but not the other resolves one way only.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Runs once when the class loads. After that the map is only read, by getLayoutId.
        LAYOUT_IDS.put("layout/activity_comp_user_details_0", R.layout.activity_comp_user_details);
        LAYOUT_IDS.put("layout/activity_complaint_0", R.layout.activity_complaint);
        LAYOUT_IDS.put("layout/activity_complaint_cnf_0", R.layout.activity_complaint_cnf);
        LAYOUT_IDS.put("layout/activity_menu_0", R.layout.activity_menu);
        LAYOUT_IDS.put("layout/activity_qrscan_home_0", R.layout.activity_qrscan_home);
        LAYOUT_IDS.put("layout/activity_rc_deails_0", R.layout.activity_rc_deails);
        LAYOUT_IDS.put("layout/activity_rcmember_delete_0", R.layout.activity_rcmember_delete);
        LAYOUT_IDS.put("layout/activity_rcrenew_stauts_0", R.layout.activity_rcrenew_stauts);
        LAYOUT_IDS.put("layout/activity_reneal_info_0", R.layout.activity_reneal_info);
        LAYOUT_IDS.put("layout/activity_success_dialog_0", R.layout.activity_success_dialog);
        LAYOUT_IDS.put("layout/activity_user_manual_0", R.layout.activity_user_manual);
        LAYOUT_IDS.put("layout/activity_video_manual_0", R.layout.activity_video_manual);
        LAYOUT_IDS.put("layout/fragment_rc_member_delete_0", R.layout.fragment_rc_member_delete);
        LAYOUT_IDS.put("layout/fragment_success_dialog_0", R.layout.fragment_success_dialog);
    }

    /**
     * Failure cases differ. A null tag throws RuntimeException before the layout id is looked at.
     * A known id with the wrong tag throws IllegalArgumentException naming the tag received. An id
     * outside the switch returns null. Example: R.layout.activity_menu with tag
     * "layout/activity_menu_0" gives ActivityMenuBindingImpl, while the same id with
     * "layout/activity_menu_1" throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is compared by equals against string literals, so a tag object that is not a
        // String always falls through to the throw of its case.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_comp_user_details:
                if ("layout/activity_comp_user_details_0".equals(tag)) {
                    return new ActivityCompUserDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comp_user_details is invalid. Received: " + tag);
            case R.layout.activity_complaint:
                if ("layout/activity_complaint_0".equals(tag)) {
                    return new ActivityComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
            case R.layout.activity_complaint_cnf:
                if ("layout/activity_complaint_cnf_0".equals(tag)) {
                    return new ActivityComplaintCnfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complaint_cnf is invalid. Received: " + tag);
            case R.layout.activity_menu:
                if ("layout/activity_menu_0".equals(tag)) {
                    return new ActivityMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
            case R.layout.activity_qrscan_home:
                if ("layout/activity_qrscan_home_0".equals(tag)) {
                    return new ActivityQrscanHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrscan_home is invalid. Received: " + tag);
            case R.layout.activity_rc_deails:
                if ("layout/activity_rc_deails_0".equals(tag)) {
                    return new ActivityRcDeailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rc_deails is invalid. Received: " + tag);
            case R.layout.activity_rcmember_delete:
                if ("layout/activity_rcmember_delete_0".equals(tag)) {
                    return new ActivityRcmemberDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rcmember_delete is invalid. Received: " + tag);
            case R.layout.activity_rcrenew_stauts:
                if ("layout/activity_rcrenew_stauts_0".equals(tag)) {
                    return new ActivityRcrenewStautsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rcrenew_stauts is invalid. Received: " + tag);
            case R.layout.activity_reneal_info:
                if ("layout/activity_reneal_info_0".equals(tag)) {
                    return new ActivityRenealInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reneal_info is invalid. Received: " + tag);
            case R.layout.activity_success_dialog:
                if ("layout/activity_success_dialog_0".equals(tag)) {
                    return new ActivitySuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_success_dialog is invalid. Received: " + tag);
            case R.layout.activity_user_manual:
                if ("layout/activity_user_manual_0".equals(tag)) {
                    return new ActivityUserManualBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_manual is invalid. Received: " + tag);
            case R.layout.activity_video_manual:
                if ("layout/activity_video_manual_0".equals(tag)) {
                    return new ActivityVideoManualBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_manual is invalid. Received: " + tag);
            case R.layout.fragment_rc_member_delete:
                if ("layout/fragment_rc_member_delete_0".equals(tag)) {
                    return new FragmentRcMemberDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rc_member_delete is invalid. Received: " + tag);
            case R.layout.fragment_success_dialog:
                if ("layout/fragment_success_dialog_0".equals(tag)) {
                    return new FragmentSuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_dialog is invalid. Received: " + tag);
        }
        // Reached only for a layout id matching no case, so a layout from another module gets null
        // here rather than an exception.
        return null;
    }

    /**
     * Returns null for every layout id, so a layout inflated with several root views gets no
     * binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * A null tag skips the lookup, and an unknown tag maps to 0. Example: "layout/activity_menu_0"
     * gives R.layout.activity_menu, while "layout/other_0" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * Gives null for every id, including the BR ids 0 to 2.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * A one-element list. It holds the base-adapters mapper, which the runtime also consults.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
