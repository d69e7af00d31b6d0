/*
 * Builds the activity_rc_deails binding by mapping the inflated tree once into fourteen slots and
 * passing them to the parent constructor. It routes the BR.rcdetailsviewmodel variable to its
 * setter, which stores the reference only. invalidateAll sets dirty bit 0x2 and schedules a
 * rebind. hasPendingBindings reports any set bit, and executeBindings clears all of them without
 * updating a view, so the view model's contents never reach the views through this binding.
 */
package nic.pds.janbhagidaari.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.BR;
import nic.pds.janbhagidaari.R;

/**
 * Looks up each view once into a fixed slot array: the root (slot 0) by its layout tag, the
 * others by id.
 */
public class ActivityRcDeailsBindingImpl extends ActivityRcDeailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 13 in the order shown; each number is also the bindings[] index the
        // private constructor casts from.
        sViewsWithIds.put(R.id.tvRCNo, 1);
        sViewsWithIds.put(R.id.tvMukhiyaName, 2);
        sViewsWithIds.put(R.id.tvGender, 3);
        sViewsWithIds.put(R.id.tvAge, 4);
        sViewsWithIds.put(R.id.tvRelation, 5);
        sViewsWithIds.put(R.id.tvShopName, 6);
        sViewsWithIds.put(R.id.tvCardType, 7);
        sViewsWithIds.put(R.id.rcRationCardMembers, 8);
        sViewsWithIds.put(R.id.checkDiscalimerOne, 9);
        sViewsWithIds.put(R.id.btnRCRenew, 10);
        sViewsWithIds.put(R.id.checkMemberDelete, 11);
        sViewsWithIds.put(R.id.btnMembersDelete, 12);
        sViewsWithIds.put(R.id.pmgka, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRcDeailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids; the array must be at least this long
        // for bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRcDeailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read in the parent's alphabetical parameter order. For example,
        // btnMembersDelete from slot 12 is the first argument, and tvRCNo from slot 1 is the
        // eleventh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's layout tag has served mapBindings and is cleared before setRootTag stores the
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit here; hasPendingBindings tests the whole word,
                // so any bit counts as pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only this id is accepted. The cast throws ClassCastException if the value is not an
        // RcDetailsViewModel, and null passes through.
        if (BR.rcdetailsviewmodel == variableId) {
            setRcdetailsviewmodel((nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDetailsViewModel) variable);
        }
        else {
            // A false return tells the caller the variable does not exist in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRcdetailsviewmodel(@Nullable nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDetailsViewModel Rcdetailsviewmodel) {
        // Stores the reference for getRcdetailsviewmodel. This call sets no dirty bit and
        // schedules no rebind, so it changes no view.
        this.mRcdetailsviewmodel = Rcdetailsviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared in one locked step, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
