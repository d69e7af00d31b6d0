/*
 * Gives typed access to the three views of activity_video_manual (two image views and the
 * videoManual VideoView) and provides static factories for the binding. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to the one that takes it.
 * There, this layout's id goes to ViewDataBinding, either to inflate a new tree or to wrap an
 * existing view.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of activity_video_manual. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class ActivityVideoManualBinding extends ViewDataBinding {

  public final ImageView cm;

  public final ImageView fm;

  public final VideoView videoManual;

  protected ActivityVideoManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cm, ImageView fm, VideoView videoManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.fm = fm;
    this.videoManual = videoManual;
  }

  public static ActivityVideoManualBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoManualBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning.
    return ViewDataBinding.<ActivityVideoManualBinding>inflateInternal(inflater, R.layout.activity_video_manual, root, attachToRoot, component);
  }

  public static ActivityVideoManualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoManualBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityVideoManualBinding>inflateInternal(inflater, R.layout.activity_video_manual, null, false, component);
  }

  public static ActivityVideoManualBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoManualBinding bind(View view, Object component) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (ActivityVideoManualBinding)bind(component, view, R.layout.activity_video_manual);
  }
}
