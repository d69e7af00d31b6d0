/*
 * Concrete binding for the user-details layout. The constructor maps the view tree into an array
 * once, casts each slot into the base-class fields, and marks itself dirty. This layout has no
 * variables or expressions, so the dirty flag only records that a rebind is pending and
 * executeBindings just clears it.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

public class ActivityCompUserDetailsBindingImpl extends ActivityCompUserDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1 are not
        // listed, yet the constructor still reads them as the root RelativeLayout and the footer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.edtUserName, 3);
        sViewsWithIds.put(R.id.edtUserLastName, 4);
        sViewsWithIds.put(R.id.spnSex, 5);
        sViewsWithIds.put(R.id.edtMobileNo, 6);
        sViewsWithIds.put(R.id.edtRationCardNo, 7);
        sViewsWithIds.put(R.id.spnDistrict, 8);
        sViewsWithIds.put(R.id.edtPostaladdress, 9);
        sViewsWithIds.put(R.id.edtCityVillageName, 10);
        sViewsWithIds.put(R.id.edtEmailID, 11);
        sViewsWithIds.put(R.id.edtLandLineNumber, 12);
        sViewsWithIds.put(R.id.btnComplaint, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering slots 0 to 13: the root and footer plus the twelve ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCompUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match a put call above. For example, btnComplaint was stored at 13, so
        // bindings[13] is cast to Button. If the two sides drift apart, a view is cast to the
        // wrong type or assigned to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        // The tags on the footer and the root layout are cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so hasPendingBindings stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track. Any nonzero value
                // makes hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
