/*
 * Gives typed access to the eight views of the activity_reneal_info layout (three buttons, four
 * image views and one text view) and offers static ways to get an instance. Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. Those overloads pass this layout's id to ViewDataBinding:
 * inflateInternal for a new view tree, bind for an existing one. The subclass locates the views
 * and hands them to the protected constructor.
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
 * Holds direct references to the views of activity_reneal_info. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityRenealInfoBinding extends ViewDataBinding {

  public final Button btnCallCenter;

  public final Button btnUserManual;

  public final Button btnVideo;

  public final ImageView cm;

  public final ImageView fm;

  public final TextView layoutTagLne;

  public final ImageView onor;

  public final ImageView pmgkay;

  protected ActivityRenealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallCenter, Button btnUserManual, Button btnVideo, ImageView cm, ImageView fm, TextView layoutTagLne, ImageView onor, ImageView pmgkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCenter = btnCallCenter;
    this.btnUserManual = btnUserManual;
    this.btnVideo = btnVideo;
    this.cm = cm;
    this.fm = fm;
    this.layoutTagLne = layoutTagLne;
    this.onor = onor;
    this.pmgkay = pmgkay;
  }

  public static ActivityRenealInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Callers that do not pass a component get the default registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenealInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go through unchanged and keep their LayoutInflater.inflate meaning.
    return ViewDataBinding.<ActivityRenealInfoBinding>inflateInternal(inflater, R.layout.activity_reneal_info, root, attachToRoot, component);
  }

  public static ActivityRenealInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenealInfoBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach false returns the tree detached and without parent layout params.
    return ViewDataBinding.<ActivityRenealInfoBinding>inflateInternal(inflater, R.layout.activity_reneal_info, null, false, component);
  }

  public static ActivityRenealInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenealInfoBinding bind(View view, Object component) {
    // The result is cast, so a binding of another type for this view throws ClassCastException.
    return (ActivityRenealInfoBinding)bind(component, view, R.layout.activity_reneal_info);
  }
}
