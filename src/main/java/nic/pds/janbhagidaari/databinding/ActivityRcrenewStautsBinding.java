/*
 * Exposes the views of activity_rcrenew_stauts as typed fields and holds a bindable
 * RCRenewalStatusViewModel variable. The subclass stores that variable through the abstract setter
 * and also reads it in its listeners. Static factories inflate the layout or bind an inflated
 * tree. Each component-less overload forwards DataBindingUtil's default component to a deprecated
 * overload. That overload passes R.layout.activity_rcrenew_stauts to
 * ViewDataBinding.inflateInternal or bind, and the returned subclass fills the fields through the
 * protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_rcrenew_stauts. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityRcrenewStautsBinding extends ViewDataBinding {

  public final Button btnCheckStatus;

  public final ImageView cm;

  public final ImageView fm;

  public final TextView layoutTagLne;

  public final ImageView onor;

  public final ImageView pmgkay;

  /**
   * The subclass binds this field two ways to the view model's rcNo.
   */
  public final EditText txtRcNo;

  @Bindable
  protected RCRenewalStatusViewModel mRcrenewstatusviewmodel;

  /**
   * Alphabetical parameter order; four ImageViews (cm, fm, onor, pmgkay) are interleaved with
   * other types, so swapping two of them would compile but show the wrong images.
   */
  protected ActivityRcrenewStautsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckStatus, ImageView cm, ImageView fm, TextView layoutTagLne, ImageView onor, ImageView pmgkay, EditText txtRcNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckStatus = btnCheckStatus;
    this.cm = cm;
    this.fm = fm;
    this.layoutTagLne = layoutTagLne;
    this.onor = onor;
    this.pmgkay = pmgkay;
    this.txtRcNo = txtRcNo;
  }

  /**
   * The subclass sets a dirty bit here and schedules a rebind, so a new value refreshes txtRcNo.
   */
  public abstract void setRcrenewstatusviewmodel(@Nullable RCRenewalStatusViewModel rcrenewstatusviewmodel);

  /**
   * Null until the setter runs; the listeners treat null as "do nothing".
   */
  @Nullable
  public RCRenewalStatusViewModel getRcrenewstatusviewmodel() {
    return mRcrenewstatusviewmodel;
  }

  public static ActivityRcrenewStautsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new tree is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcrenewStautsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRcrenewStautsBinding>inflateInternal(inflater, R.layout.activity_rcrenew_stauts, root, attachToRoot, component);
  }

  public static ActivityRcrenewStautsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcrenewStautsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root returned is detached and the caller must attach it.
    return ViewDataBinding.<ActivityRcrenewStautsBinding>inflateInternal(inflater, R.layout.activity_rcrenew_stauts, null, false, component);
  }

  public static ActivityRcrenewStautsBinding bind(View view) {
    // The view must be an inflated activity_rcrenew_stauts root, because the layout id below
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcrenewStautsBinding bind(View view, Object component) {
    return (ActivityRcrenewStautsBinding)bind(component, view, R.layout.activity_rcrenew_stauts);
  }
}
