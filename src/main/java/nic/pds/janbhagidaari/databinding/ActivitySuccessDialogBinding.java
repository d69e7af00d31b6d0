/*
 * Gives typed access to five views of the activity_success_dialog layout (four image views and the
 * message text view) and offers static ways to get an instance. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to those that take
 * one, which pass this layout's id to ViewDataBinding. The subclass finds the views and calls the
 * protected constructor with them.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_success_dialog. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivitySuccessDialogBinding extends ViewDataBinding {

  public final ImageView cm;

  public final ImageView fm;

  public final TextView message;

  public final ImageView onor;

  public final ImageView pm;

  protected ActivitySuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cm, ImageView fm, TextView message, ImageView onor, ImageView pm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.fm = fm;
    this.message = message;
    this.onor = onor;
    this.pm = pm;
  }

  public static ActivitySuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot pass through with their LayoutInflater.inflate meaning.
    return ViewDataBinding.<ActivitySuccessDialogBinding>inflateInternal(inflater, R.layout.activity_success_dialog, root, attachToRoot, component);
  }

  public static ActivitySuccessDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessDialogBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attach false, the view tree comes back detached.
    return ViewDataBinding.<ActivitySuccessDialogBinding>inflateInternal(inflater, R.layout.activity_success_dialog, null, false, component);
  }

  public static ActivitySuccessDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessDialogBinding bind(View view, Object component) {
    // Casts the inherited bind result; a binding of another type throws ClassCastException.
    return (ActivitySuccessDialogBinding)bind(component, view, R.layout.activity_success_dialog);
  }
}
