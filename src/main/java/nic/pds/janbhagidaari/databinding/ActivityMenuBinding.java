/*
 * Exposes the views of the activity_menu layout as typed fields and offers static factories that
 * either inflate that layout or wrap a view tree that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * overload. Those overloads hand R.layout.activity_menu to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which pick the concrete subclass. That subclass fills the fields through
 * the protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_menu. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {

  public final Button btnInfo;

  public final Button btnRCRenew;

  public final Button btnSattusRC;

  public final ImageView cm;

  public final ImageView fm;

  public final TextView layoutTagLne;

  public final ImageView pmgkay;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order the subclass
   * uses to find the views. Three Buttons arrive side by side, so swapping two of them still
   * compiles but wires the wrong view.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInfo, Button btnRCRenew, Button btnSattusRC, ImageView cm, ImageView fm, TextView layoutTagLne, ImageView pmgkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnRCRenew = btnRCRenew;
    this.btnSattusRC = btnSattusRC;
    this.cm = cm;
    this.fm = fm;
    this.layoutTagLne = layoutTagLne;
    this.pmgkay = pmgkay;
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds
    // binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, which suits
    // setContentView(binding.getRoot()) in an activity.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(View view) {
    // view must be the root of an inflated activity_menu layout, because the layout id passed
    // below selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(View view, Object component) {
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
