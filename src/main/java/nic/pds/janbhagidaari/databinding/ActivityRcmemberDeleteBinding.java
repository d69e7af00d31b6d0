/*
 * Exposes the views of activity_rcmember_delete as typed fields and provides static factories to
 * inflate that layout or bind an existing tree. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart. The counterpart passes
 * R.layout.activity_rcmember_delete to ViewDataBinding.inflateInternal or bind, and the concrete
 * subclass chosen there fills the fields through the protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_rcmember_delete. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityRcmemberDeleteBinding extends ViewDataBinding {

  public final Button btnRCMembersSelected;

  /**
   * The select-all box; the binding adds no listener to it, so any link to the list's items is
   * left to the caller.
   */
  public final CheckBox chkSelectAll;

  /**
   * The binding gives it neither an adapter nor a layout manager, so the caller must set both
   * before rows appear.
   */
  public final RecyclerView rcViewMembers;

  public final TextView tvHOFName;

  public final TextView tvRCNo;

  public final TextView tvShopName;

  public final TextView tvSystemDateTime;

  public final TextView tvTotalMember;

  /**
   * Fields are passed in alphabetical order, which puts five TextViews last, from tvHOFName to
   * tvTotalMember. Moving one of them would still compile but would show the wrong text.
   */
  protected ActivityRcmemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRCMembersSelected, CheckBox chkSelectAll, RecyclerView rcViewMembers, TextView tvHOFName, TextView tvRCNo, TextView tvShopName, TextView tvSystemDateTime, TextView tvTotalMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRCMembersSelected = btnRCMembersSelected;
    this.chkSelectAll = chkSelectAll;
    this.rcViewMembers = rcViewMembers;
    this.tvHOFName = tvHOFName;
    this.tvRCNo = tvRCNo;
    this.tvShopName = tvShopName;
    this.tvSystemDateTime = tvSystemDateTime;
    this.tvTotalMember = tvTotalMember;
  }

  public static ActivityRcmemberDeleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the root argument only matters for layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcmemberDeleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRcmemberDeleteBinding>inflateInternal(inflater, R.layout.activity_rcmember_delete, root, attachToRoot, component);
  }

  public static ActivityRcmemberDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcmemberDeleteBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent the returned root is detached and needs to be placed by the caller.
    return ViewDataBinding.<ActivityRcmemberDeleteBinding>inflateInternal(inflater, R.layout.activity_rcmember_delete, null, false, component);
  }

  public static ActivityRcmemberDeleteBinding bind(View view) {
    // The view must be an inflated activity_rcmember_delete root, matching the layout id used
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcmemberDeleteBinding bind(View view, Object component) {
    return (ActivityRcmemberDeleteBinding)bind(component, view, R.layout.activity_rcmember_delete);
  }
}
