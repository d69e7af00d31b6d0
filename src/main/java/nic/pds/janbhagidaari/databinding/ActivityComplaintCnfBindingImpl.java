/*
 * Binds activity_complaint_cnf by finding its views once in the public constructor and passing
 * them to the parent in the order it expects. The tags used to find the root and footer are
 * cleared afterwards. mDirtyFlags drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable stores nothing and
 * onFieldChange ignores every change, so no input leads to a view update.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.R;

/**
 * Looks up each view of activity_complaint_cnf once into a fixed slot array. With no variables or
 * observable fields, binding never writes to a view.
 */
public class ActivityComplaintCnfBindingImpl extends ActivityComplaintCnfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps no included layouts.
        sIncludes = null;
        // Keys are view ids and values are slots. Slot 0 (root) and slot 1 (footer) are located by
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.tvCnfUserName, 3);
        sViewsWithIds.put(R.id.tvCnfSex, 4);
        sViewsWithIds.put(R.id.tvCnfMobile, 5);
        sViewsWithIds.put(R.id.tvCnfDistritName, 6);
        sViewsWithIds.put(R.id.tvCnfRationCardNo, 7);
        sViewsWithIds.put(R.id.tvCnfPostalAddress, 8);
        sViewsWithIds.put(R.id.tvCnfCityVillageName, 9);
        sViewsWithIds.put(R.id.tvCnfEmailID, 10);
        sViewsWithIds.put(R.id.tvCnfLndLineNo, 11);
        sViewsWithIds.put(R.id.tvCnfRelated, 12);
        sViewsWithIds.put(R.id.tvCnfComplaint, 13);
        sViewsWithIds.put(R.id.layoutDepartment, 14);
        sViewsWithIds.put(R.id.tvCnfDepartment, 15);
        sViewsWithIds.put(R.id.layoutDistrict, 16);
        sViewsWithIds.put(R.id.tvCnfByDistrict, 17);
        sViewsWithIds.put(R.id.layoutUrbanRural, 18);
        sViewsWithIds.put(R.id.tvCnfUrbanRural, 19);
        sViewsWithIds.put(R.id.layoutBlock, 20);
        sViewsWithIds.put(R.id.tvCnfBlock, 21);
        sViewsWithIds.put(R.id.layoutWardP, 22);
        sViewsWithIds.put(R.id.tvCnfPanchayat, 23);
        sViewsWithIds.put(R.id.layoutFps, 24);
        sViewsWithIds.put(R.id.tvCnfFPS, 25);
        sViewsWithIds.put(R.id.btnSaveComplaint, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Views are located once here, so later code reads fields rather than searching the tree
     * again.
     */
    public ActivityComplaintCnfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root, footer and twenty-five ids fill indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintCnfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located the footer and root are cleared once both are held in fields.
        // setRootTag then marks root as belonging to this binding.
        this.footer.setTag(null);
        // The root is kept here because the parent constructor takes no argument for slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so a first rebind is scheduled, though that rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at all ones from its initializer, and this sets it to bit 0
                // alone. Bit 0 is the only flag used, since there are no variables needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The read is synchronized so it
            // sees a value set on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given a count of 0, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
