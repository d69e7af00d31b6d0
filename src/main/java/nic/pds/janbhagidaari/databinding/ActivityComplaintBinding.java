/*
 * Exposes the views of the activity_complaint layout as typed final fields: spinners, the
 * containers around them, labels, a text field and a button. The inflate overloads create the tree
 * from that layout and bind wraps an existing one. Every path ends in ViewDataBinding with
 * R.layout.activity_complaint, which yields the concrete subclass. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

  public final Button buttonViewComplaint;

  public final EditText edtCompllaint;

  public final RelativeLayout footer;

  public final LinearLayout layoutBlock;

  public final LinearLayout layoutDepartment;

  public final LinearLayout layoutDistrict;

  public final LinearLayout layoutFps;

  public final LinearLayout layoutPanchyat;

  public final LinearLayout layoutUrbanRural;

  public final CardView linearLayout2;

  public final AppCompatSpinner spnBlock;

  public final AppCompatSpinner spnComplaintType;

  public final AppCompatSpinner spnDepartment;

  public final AppCompatSpinner spnDistrict;

  public final AppCompatSpinner spnFps;

  public final AppCompatSpinner spnPanchayat;

  public final AppCompatSpinner spnUrbanRural;

  public final TextView tvBlockName;

  public final TextView tvPanchyat;

  /**
   * The nineteen views arrive in the alphabetical order of the fields above. A subclass passing
   * them in another order would store a spinner where a label or container is expected, so the
   * casts and this signature must change together.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonViewComplaint, EditText edtCompllaint, RelativeLayout footer,
      LinearLayout layoutBlock, LinearLayout layoutDepartment, LinearLayout layoutDistrict,
      LinearLayout layoutFps, LinearLayout layoutPanchyat, LinearLayout layoutUrbanRural,
      CardView linearLayout2, AppCompatSpinner spnBlock, AppCompatSpinner spnComplaintType,
      AppCompatSpinner spnDepartment, AppCompatSpinner spnDistrict, AppCompatSpinner spnFps,
      AppCompatSpinner spnPanchayat, AppCompatSpinner spnUrbanRural, TextView tvBlockName,
      TextView tvPanchyat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewComplaint = buttonViewComplaint;
    this.edtCompllaint = edtCompllaint;
    this.footer = footer;
    this.layoutBlock = layoutBlock;
    this.layoutDepartment = layoutDepartment;
    this.layoutDistrict = layoutDistrict;
    this.layoutFps = layoutFps;
    this.layoutPanchyat = layoutPanchyat;
    this.layoutUrbanRural = layoutUrbanRural;
    this.linearLayout2 = linearLayout2;
    this.spnBlock = spnBlock;
    this.spnComplaintType = spnComplaintType;
    this.spnDepartment = spnDepartment;
    this.spnDistrict = spnDistrict;
    this.spnFps = spnFps;
    this.spnPanchayat = spnPanchayat;
    this.spnUrbanRural = spnUrbanRural;
    this.tvBlockName = tvBlockName;
    this.tvPanchyat = tvPanchyat;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated view
   * becomes a child of root.
   */
  public static ActivityComplaintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no container layout parameters.
   */
  public static ActivityComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding inflate(LayoutInflater inflater, Object component) {
    // The component is forwarded untouched; when the caller passes null, the binding is created
    // without a component.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  /**
   * The view must have been inflated from activity_complaint, since that layout id is what picks
   * this binding class.
   */
  public static ActivityComplaintBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(View view, Object component) {
    // The cast holds because the layout id passed here resolves to a subclass of this type.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
