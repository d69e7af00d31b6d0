/*
 * Holds typed references to the views of the activity_comp_user_details layout, so callers reach
 * them as fields instead of looking them up by id. The static inflate overloads build the view
 * tree from that layout, and bind wraps a tree that already exists. All of them hand the layout
 * resource to ViewDataBinding, which returns the matching concrete subclass. The fields are final
 * and set once in the constructor, so one binding instance always points at the same views.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

public abstract class ActivityCompUserDetailsBinding extends ViewDataBinding {

  public final Button btnComplaint;

  public final EditText edtCityVillageName;

  public final EditText edtEmailID;

  public final EditText edtLandLineNumber;

  public final EditText edtMobileNo;

  public final EditText edtPostaladdress;

  public final EditText edtRationCardNo;

  public final EditText edtUserLastName;

  public final EditText edtUserName;

  public final RelativeLayout footer;

  public final CardView linearLayout2;

  public final AppCompatSpinner spnDistrict;

  public final AppCompatSpinner spnSex;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is forwarded
   * to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityCompUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplaint, EditText edtCityVillageName, EditText edtEmailID,
      EditText edtLandLineNumber, EditText edtMobileNo, EditText edtPostaladdress,
      EditText edtRationCardNo, EditText edtUserLastName, EditText edtUserName,
      RelativeLayout footer, CardView linearLayout2, AppCompatSpinner spnDistrict,
      AppCompatSpinner spnSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplaint = btnComplaint;
    this.edtCityVillageName = edtCityVillageName;
    this.edtEmailID = edtEmailID;
    this.edtLandLineNumber = edtLandLineNumber;
    this.edtMobileNo = edtMobileNo;
    this.edtPostaladdress = edtPostaladdress;
    this.edtRationCardNo = edtRationCardNo;
    this.edtUserLastName = edtUserLastName;
    this.edtUserName = edtUserName;
    this.footer = footer;
    this.linearLayout2 = linearLayout2;
    this.spnDistrict = spnDistrict;
    this.spnSex = spnSex;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true, the view is added as a child of root.
   */
  public static ActivityCompUserDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so this overload behaves
    // the same as the four-argument one called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompUserDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCompUserDetailsBinding>inflateInternal(inflater, R.layout.activity_comp_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a container until someone adds it.
   */
  public static ActivityCompUserDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompUserDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCompUserDetailsBinding>inflateInternal(inflater, R.layout.activity_comp_user_details, null, false, component);
  }

  /**
   * The view must come from activity_comp_user_details, because that layout id is what selects
   * this binding class in the lookup.
   */
  public static ActivityCompUserDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompUserDetailsBinding bind(View view, Object component) {
    return (ActivityCompUserDetailsBinding)bind(component, view, R.layout.activity_comp_user_details);
  }
}
