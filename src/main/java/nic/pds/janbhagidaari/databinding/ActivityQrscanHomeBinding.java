/*
 * Exposes the views of the activity_qrscan_home layout as typed fields and offers static factories
 * that inflate that layout or bind an inflated tree. Each component-less overload forwards
 * DataBindingUtil's default component to its deprecated twin. The twin passes
 * R.layout.activity_qrscan_home to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the concrete subclass returned there fills the fields through the protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_qrscan_home. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityQrscanHomeBinding extends ViewDataBinding {

  public final Button btnVarifyRc;

  public final ImageView cm;

  public final ImageView fm;

  public final ImageView imgScanQr;

  public final TextView layoutTagLne;

  /**
   * One of the two EditText fields, beside txtRcNo; the constructor sets both from one parameter
   * list, so their argument order matters.
   */
  public final EditText txtMobileNO;

  public final EditText txtRcNo;

  /**
   * Arguments follow the alphabetical field order. txtMobileNO and txtRcNo are both EditText and
   * come last, so exchanging them would compile and silently swap the two inputs.
   */
  protected ActivityQrscanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVarifyRc, ImageView cm, ImageView fm, ImageView imgScanQr, TextView layoutTagLne, EditText txtMobileNO, EditText txtRcNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVarifyRc = btnVarifyRc;
    this.cm = cm;
    this.fm = fm;
    this.imgScanQr = imgScanQr;
    this.layoutTagLne = layoutTagLne;
    this.txtMobileNO = txtMobileNO;
    this.txtRcNo = txtRcNo;
  }

  public static ActivityQrscanHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null only with attachToRoot false; LayoutInflater then produces a view without
    // parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrscanHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrscanHomeBinding>inflateInternal(inflater, R.layout.activity_qrscan_home, root, attachToRoot, component);
  }

  public static ActivityQrscanHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrscanHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Returns an unattached root for the caller to place, for example with setContentView.
    return ViewDataBinding.<ActivityQrscanHomeBinding>inflateInternal(inflater, R.layout.activity_qrscan_home, null, false, component);
  }

  public static ActivityQrscanHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrscanHomeBinding bind(View view, Object component) {
    return (ActivityQrscanHomeBinding)bind(component, view, R.layout.activity_qrscan_home);
  }
}
