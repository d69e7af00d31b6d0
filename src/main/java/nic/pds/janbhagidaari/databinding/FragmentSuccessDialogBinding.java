/*
 * Gives typed access to the three image views of fragment_success_dialog and offers static ways to
 * get an instance. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to those with one. Those pass this layout's id to ViewDataBinding, inflating a new tree
 * through inflateInternal or wrapping an existing view through bind.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of fragment_success_dialog. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class FragmentSuccessDialogBinding extends ViewDataBinding {

  public final ImageView cm;

  public final ImageView foodMinister;

  public final ImageView pm;

  protected FragmentSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cm, ImageView foodMinister, ImageView pm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.foodMinister = foodMinister;
    this.pm = pm;
  }

  public static FragmentSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot are forwarded with their LayoutInflater.inflate meaning.
    return ViewDataBinding.<FragmentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_success_dialog, root, attachToRoot, component);
  }

  public static FragmentSuccessDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessDialogBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the returned root is outside any hierarchy and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_success_dialog, null, false, component);
  }

  public static FragmentSuccessDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessDialogBinding bind(View view, Object component) {
    // Casting the inherited bind result throws ClassCastException for a binding of another type.
    return (FragmentSuccessDialogBinding)bind(component, view, R.layout.fragment_success_dialog);
  }
}
