/*
 * Concrete binding for the complaint layout. A static table maps eighteen view ids to array slots,
 * and the constructor reads the filled array and passes each slot, cast to its view type, to the
 * base class. It then marks itself dirty. With no variables or observable fields, rebinding only
 * clears that flag.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 2 to 19. Slots 0 and 1 are left out of this table, yet the constructor
        // reads them as the root RelativeLayout and the footer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.edtCompllaint, 3);
        sViewsWithIds.put(R.id.spnComplaintType, 4);
        sViewsWithIds.put(R.id.layoutDistrict, 5);
        sViewsWithIds.put(R.id.spnDistrict, 6);
        sViewsWithIds.put(R.id.layoutUrbanRural, 7);
        sViewsWithIds.put(R.id.spnUrbanRural, 8);
        sViewsWithIds.put(R.id.layoutBlock, 9);
        sViewsWithIds.put(R.id.tvBlockName, 10);
        sViewsWithIds.put(R.id.spnBlock, 11);
        sViewsWithIds.put(R.id.layoutPanchyat, 12);
        sViewsWithIds.put(R.id.tvPanchyat, 13);
        sViewsWithIds.put(R.id.spnPanchayat, 14);
        sViewsWithIds.put(R.id.layoutFps, 15);
        sViewsWithIds.put(R.id.spnFps, 16);
        sViewsWithIds.put(R.id.layoutDepartment, 17);
        sViewsWithIds.put(R.id.spnDepartment, 18);
        sViewsWithIds.put(R.id.buttonViewComplaint, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slots 0 to 19, two for the root and footer plus eighteen listed
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the table above. For example, edtCompllaint is at 3 and
        // spnComplaintType at 4, so bindings[3] is cast to EditText and bindings[4] to
        // AppCompatSpinner. Changing the table without changing these casts would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The tags on the footer and the root are cleared after mapping, and setRootTag records
        // this binding on the root view.
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only state here, which is whether a rebind is due.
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
        // Any id is accepted and reported as set, though nothing is kept, because this binding
        // declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are never observed fields whose change should force
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, because no view values depend on
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
