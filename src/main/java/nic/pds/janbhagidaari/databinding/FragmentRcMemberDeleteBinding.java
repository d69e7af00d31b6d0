/*
 * Gives typed access to six views of fragment_rc_member_delete (three buttons, the
 * rcViewTranscation RecyclerView, the tvTotalMember text view and the txtOTP edit field) plus
 * static ways to get an instance. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those taking one. Those pass this layout's
 * id to ViewDataBinding to inflate a new tree or bind an existing view. The subclass finds the
 * views and hands them to the protected constructor in parameter order.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Holds direct references to the views of fragment_rc_member_delete. Every field is final and is assigned
 * once, in the constructor.
 */
public abstract class FragmentRcMemberDeleteBinding extends ViewDataBinding {

  public final Button btnBack;

  public final Button btnDeleteMember;

  public final Button btnGetOTP;

  public final RecyclerView rcViewTranscation;

  public final TextView tvTotalMember;

  public final EditText txtOTP;

  protected FragmentRcMemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnDeleteMember, Button btnGetOTP, RecyclerView rcViewTranscation, TextView tvTotalMember, EditText txtOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDeleteMember = btnDeleteMember;
    this.btnGetOTP = btnGetOTP;
    this.rcViewTranscation = rcViewTranscation;
    this.tvTotalMember = tvTotalMember;
    this.txtOTP = txtOTP;
  }

  public static FragmentRcMemberDeleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Callers without a component get the default registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcMemberDeleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot pass through with their LayoutInflater.inflate meaning.
    return ViewDataBinding.<FragmentRcMemberDeleteBinding>inflateInternal(inflater, R.layout.fragment_rc_member_delete, root, attachToRoot, component);
  }

  public static FragmentRcMemberDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcMemberDeleteBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached: no parent, no attach, no parent layout params.
    return ViewDataBinding.<FragmentRcMemberDeleteBinding>inflateInternal(inflater, R.layout.fragment_rc_member_delete, null, false, component);
  }

  public static FragmentRcMemberDeleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcMemberDeleteBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the inherited bind returns a binding of another type.
    return (FragmentRcMemberDeleteBinding)bind(component, view, R.layout.fragment_rc_member_delete);
  }
}
