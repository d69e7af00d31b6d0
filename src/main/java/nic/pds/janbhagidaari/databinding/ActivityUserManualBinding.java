/*
 * Gives typed access to the four views of activity_user_manual (two image views, a ProgressBar and
 * a WebView) and provides static ways to get an instance. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to those with one. Those pass this layout's id
 * to ViewDataBinding, inflating a new tree or binding an existing view. The subclass supplies the
 * found views to the protected constructor.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_user_manual. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityUserManualBinding extends ViewDataBinding {

  public final ImageView cm;

  public final ImageView fm;

  public final ProgressBar progressBar;

  public final WebView webView;

  protected ActivityUserManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cm, ImageView fm, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.fm = fm;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static ActivityUserManualBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // A caller with no component gets the one registered with DataBindingUtil as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManualBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserManualBinding>inflateInternal(inflater, R.layout.activity_user_manual, root, attachToRoot, component);
  }

  public static ActivityUserManualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManualBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityUserManualBinding>inflateInternal(inflater, R.layout.activity_user_manual, null, false, component);
  }

  public static ActivityUserManualBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManualBinding bind(View view, Object component) {
    // The cast fails with ClassCastException if the inherited bind returns another binding type.
    return (ActivityUserManualBinding)bind(component, view, R.layout.activity_user_manual);
  }
}
