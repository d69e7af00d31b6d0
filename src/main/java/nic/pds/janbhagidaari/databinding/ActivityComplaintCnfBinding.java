/*
 * Gives typed access to the views of the activity_complaint_cnf layout: one save button, a footer,
 * six container layouts, one card and eighteen TextViews whose names start with tvCnf. The inflate
 * overloads build the tree from that layout and bind wraps an existing tree. Each path passes
 * R.layout.activity_complaint_cnf to ViewDataBinding, which returns the concrete subclass. The
 * fields are final and assigned only in the constructor, so callers can keep a field reference for
 * as long as they keep the binding.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

public abstract class ActivityComplaintCnfBinding extends ViewDataBinding {

  public final Button btnSaveComplaint;

  public final RelativeLayout footer;

  public final LinearLayout layoutBlock;

  public final LinearLayout layoutDepartment;

  public final LinearLayout layoutDistrict;

  public final LinearLayout layoutFps;

  public final LinearLayout layoutUrbanRural;

  public final LinearLayout layoutWardP;

  public final CardView linearLayout2;

  public final TextView tvCnfBlock;

  public final TextView tvCnfByDistrict;

  public final TextView tvCnfCityVillageName;

  public final TextView tvCnfComplaint;

  public final TextView tvCnfDepartment;

  public final TextView tvCnfDistritName;

  public final TextView tvCnfEmailID;

  public final TextView tvCnfFPS;

  public final TextView tvCnfLndLineNo;

  public final TextView tvCnfMobile;

  public final TextView tvCnfPanchayat;

  public final TextView tvCnfPostalAddress;

  public final TextView tvCnfRationCardNo;

  public final TextView tvCnfRelated;

  public final TextView tvCnfSex;

  public final TextView tvCnfUrbanRural;

  public final TextView tvCnfUserName;

  /**
   * Takes twenty-seven views in the alphabetical order of the fields above. Since most are
   * TextViews, passing two of them in swapped order still compiles but fills the wrong label, so a
   * subclass must keep this exact sequence.
   */
  protected ActivityComplaintCnfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveComplaint, RelativeLayout footer, LinearLayout layoutBlock,
      LinearLayout layoutDepartment, LinearLayout layoutDistrict, LinearLayout layoutFps,
      LinearLayout layoutUrbanRural, LinearLayout layoutWardP, CardView linearLayout2,
      TextView tvCnfBlock, TextView tvCnfByDistrict, TextView tvCnfCityVillageName,
      TextView tvCnfComplaint, TextView tvCnfDepartment, TextView tvCnfDistritName,
      TextView tvCnfEmailID, TextView tvCnfFPS, TextView tvCnfLndLineNo, TextView tvCnfMobile,
      TextView tvCnfPanchayat, TextView tvCnfPostalAddress, TextView tvCnfRationCardNo,
      TextView tvCnfRelated, TextView tvCnfSex, TextView tvCnfUrbanRural, TextView tvCnfUserName) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed local fields,
    // and no field here depends on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveComplaint = btnSaveComplaint;
    this.footer = footer;
    this.layoutBlock = layoutBlock;
    this.layoutDepartment = layoutDepartment;
    this.layoutDistrict = layoutDistrict;
    this.layoutFps = layoutFps;
    this.layoutUrbanRural = layoutUrbanRural;
    this.layoutWardP = layoutWardP;
    this.linearLayout2 = linearLayout2;
    this.tvCnfBlock = tvCnfBlock;
    this.tvCnfByDistrict = tvCnfByDistrict;
    this.tvCnfCityVillageName = tvCnfCityVillageName;
    this.tvCnfComplaint = tvCnfComplaint;
    this.tvCnfDepartment = tvCnfDepartment;
    this.tvCnfDistritName = tvCnfDistritName;
    this.tvCnfEmailID = tvCnfEmailID;
    this.tvCnfFPS = tvCnfFPS;
    this.tvCnfLndLineNo = tvCnfLndLineNo;
    this.tvCnfMobile = tvCnfMobile;
    this.tvCnfPanchayat = tvCnfPanchayat;
    this.tvCnfPostalAddress = tvCnfPostalAddress;
    this.tvCnfRationCardNo = tvCnfRationCardNo;
    this.tvCnfRelated = tvCnfRelated;
    this.tvCnfSex = tvCnfSex;
    this.tvCnfUrbanRural = tvCnfUrbanRural;
    this.tvCnfUserName = tvCnfUserName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when true, the inflated view
   * is added to root.
   */
  public static ActivityComplaintCnfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to calling the four-argument form with DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintCnfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityComplaintCnfBinding>inflateInternal(inflater, R.layout.activity_complaint_cnf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no container layout parameters until it is
   * attached somewhere.
   */
  public static ActivityComplaintCnfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintCnfBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means the tree is built on its own and returned
    // unattached.
    return ViewDataBinding.<ActivityComplaintCnfBinding>inflateInternal(inflater, R.layout.activity_complaint_cnf, null, false, component);
  }

  /**
   * The view must come from activity_comp_cnf's layout, activity_complaint_cnf, because that id is
   * what selects this binding class.
   */
  public static ActivityComplaintCnfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintCnfBinding bind(View view, Object component) {
    // The cast holds because the layout id given resolves to a subclass of this binding type.
    return (ActivityComplaintCnfBinding)bind(component, view, R.layout.activity_complaint_cnf);
  }
}
