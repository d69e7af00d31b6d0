/*
 * Exposes the views of activity_rc_deails as typed fields and holds one bindable variable of type
 * RcDetailsViewModel. The subclass assigns that variable through the abstract setter, and callers
 * read it back with the getter. Static factories inflate the layout or bind an inflated tree. Each
 * component-less overload passes DataBindingUtil's default component to the deprecated overload,
 * which hands R.layout.activity_rc_deails to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass then fills the view fields through the protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDetailsViewModel;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_rc_deails. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityRcDeailsBinding extends ViewDataBinding {

  public final Button btnMembersDelete;

  public final Button btnRCRenew;

  public final CheckBox checkDiscalimerOne;

  public final CheckBox checkMemberDelete;

  public final ImageView pmgka;

  /**
   * The list of members; its adapter and layout manager are not set here, so the caller must
   * supply both before items show.
   */
  public final RecyclerView rcRationCardMembers;

  public final TextView tvAge;

  public final TextView tvCardType;

  public final TextView tvGender;

  public final TextView tvMukhiyaName;

  public final TextView tvRCNo;

  public final TextView tvRelation;

  public final TextView tvShopName;

  @Bindable
  protected RcDetailsViewModel mRcdetailsviewmodel;

  /**
   * Parameters follow alphabetical field order. The last seven are all TextView, from tvAge to
   * tvShopName, so a misplaced argument among them would compile and show text in the wrong view.
   */
  protected ActivityRcDeailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMembersDelete, Button btnRCRenew, CheckBox checkDiscalimerOne, CheckBox checkMemberDelete, ImageView pmgka, RecyclerView rcRationCardMembers, TextView tvAge, TextView tvCardType, TextView tvGender, TextView tvMukhiyaName, TextView tvRCNo, TextView tvRelation, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMembersDelete = btnMembersDelete;
    this.btnRCRenew = btnRCRenew;
    this.checkDiscalimerOne = checkDiscalimerOne;
    this.checkMemberDelete = checkMemberDelete;
    this.pmgka = pmgka;
    this.rcRationCardMembers = rcRationCardMembers;
    this.tvAge = tvAge;
    this.tvCardType = tvCardType;
    this.tvGender = tvGender;
    this.tvMukhiyaName = tvMukhiyaName;
    this.tvRCNo = tvRCNo;
    this.tvRelation = tvRelation;
    this.tvShopName = tvShopName;
  }

  /**
   * Implemented by the subclass, which decides whether a new value marks the binding dirty.
   */
  public abstract void setRcdetailsviewmodel(@Nullable RcDetailsViewModel rcdetailsviewmodel);

  /**
   * Returns the last value the setter stored, or null before any call.
   */
  @Nullable
  public RcDetailsViewModel getRcdetailsviewmodel() {
    return mRcdetailsviewmodel;
  }

  public static ActivityRcDeailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated tree to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcDeailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRcDeailsBinding>inflateInternal(inflater, R.layout.activity_rc_deails, root, attachToRoot, component);
  }

  public static ActivityRcDeailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcDeailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false return a detached root that the caller attaches, e.g. with
    // setContentView.
    return ViewDataBinding.<ActivityRcDeailsBinding>inflateInternal(inflater, R.layout.activity_rc_deails, null, false, component);
  }

  public static ActivityRcDeailsBinding bind(View view) {
    // The view passed in must be the root of an inflated activity_rc_deails layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcDeailsBinding bind(View view, Object component) {
    return (ActivityRcDeailsBinding)bind(component, view, R.layout.activity_rc_deails);
  }
}
