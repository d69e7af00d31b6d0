/*
 * Binds an RCRenewalStatusViewModel to the activity_rcrenew_stauts layout, keeping its rcNo and
 * the txtRcNo field in step and sending btnCheckStatus clicks to it. Typing flows view to model: a
 * TextWatcher calls the inverse listener, which copies the text into rcNo. Model to view flows
 * through dirty bits. setRcrenewstatusviewmodel sets bit 0x1 and invalidateAll sets bit 0x2, each
 * scheduling a rebind. executeBindings then copies rcNo into the field when either bit is set. The
 * listeners read mRcrenewstatusviewmodel at the moment they fire, and every access to mDirtyFlags
 * holds this object's monitor.
 */
package nic.pds.janbhagidaari.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nic.pds.janbhagidaari.BR;
import nic.pds.janbhagidaari.R;

/**
 * Looks up each view once into a fixed slot array: the root (slot 0) by its layout tag, views with
 * expressions by their binding_N tags, the rest by id. Binds @={rcrenewstatusviewmodel.rcNo} on
 * txtRcNo and @{rcrenewstatusviewmodel::checkRCRenewalSatus} on btnCheckStatus's click.
 */
public class ActivityRcrenewStautsBindingImpl extends ActivityRcrenewStautsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ids without expressions are listed, in slots 3 to 7. txtRcNo (slot 1) and
        // btnCheckStatus (slot 2) are found by their binding tags instead.
        sViewsWithIds.put(R.id.layoutTagLne, 3);
        sViewsWithIds.put(R.id.cm, 4);
        sViewsWithIds.put(R.id.fm, 5);
        sViewsWithIds.put(R.id.onor, 6);
        sViewsWithIds.put(R.id.pmgkay, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Click on btnCheckStatus: calls rcrenewstatusviewmodel::checkRCRenewalSatus.
    private final OnClickListenerImpl mRcrenewstatusviewmodelCheckRCRenewalSatusAndroidViewViewOnClickListener = new OnClickListenerImpl();
    // Inverse binding event handler: txtRcNo's text back into rcrenewstatusviewmodel.rcNo.
    private androidx.databinding.InverseBindingListener txtRcNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every text change, including the ones setText makes during executeBindings.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = txtRcNo.getText().toString();
            // Read once into a local, so a concurrent setter cannot change the target between the
            // null check and the write.
            nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel rcrenewstatusviewmodel = mRcrenewstatusviewmodel;
            // While no view model is set, typed text is not stored anywhere; the field keeps it,
            // but rcNo stays unset.
            if (rcrenewstatusviewmodel != null) {
                rcrenewstatusviewmodel.rcNo = callbackArg_0;
            }
        }
    };

    public ActivityRcrenewStautsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two tagged views in 1 and 2, and the five ids in 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRcrenewStautsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in alphabetical parameter order. For example, btnCheckStatus from slot 2
        // comes first and txtRcNo from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        // The binding tags on these two views were only used by mapBindings, and clearing them
        // frees the tags.
        this.txtRcNo.setTag(null);
        this.btnCheckStatus.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The listeners are attached at once (they read the current variable when they fire), so
        // typing and clicking work before the first executeBindings frame.
        this.txtRcNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only the after-change callback is used, so the model sees the finished text once per
            // edit.
            @Override
            public void afterTextChanged(Editable s) {
                txtRcNoandroidTextAttrChanged.onChange();
            }
        });
        // The single listener instance stays valid when the view model is swapped, because onClick
        // looks the model up on each click.
        this.btnCheckStatus.setOnClickListener(mRcrenewstatusviewmodelCheckRCRenewalSatusAndroidViewViewOnClickListener);
        // Stores this binding on the root view so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Comes after the listeners are attached; the first rebind then fills txtRcNo from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; the assignment also drops a pending 0x1,
                // which is harmless because 0x3 covers both in executeBindings.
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
        // Only this id is handled; a value of another type throws ClassCastException at the cast,
        // and null is allowed.
        if (BR.rcrenewstatusviewmodel == variableId) {
            setRcrenewstatusviewmodel((nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel) variable);
        }
        else {
            // Unknown ids are reported back as not set rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRcrenewstatusviewmodel(@Nullable nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel Rcrenewstatusviewmodel) {
        // The reference is stored before the bit is set, so a rebind triggered by the bit always
        // reads the new model.
        this.mRcrenewstatusviewmodel = Rcrenewstatusviewmodel;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, separately from the view
        // refresh below.
        notifyPropertyChanged(BR.rcrenewstatusviewmodel);
        // Schedules executeBindings; repeated setter calls before the frame fold into one rebind,
        // because the bits accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so an assignment to rcNo made directly on the model
        // reaches txtRcNo only on the next rebind caused by the setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the bits be read after the lock is released. A bit set by another
        // thread during the work below stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so no flag set between them is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel rcrenewstatusviewmodel = mRcrenewstatusviewmodel;
        java.lang.String rcrenewstatusviewmodelRcNo = null;

        // 0x3 covers both causes. With dirtyFlags 0, for example from an executePendingBindings
        // call while nothing is pending, the field is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the value null, which clears the field below.
            if (rcrenewstatusviewmodel != null) {
                rcrenewstatusviewmodelRcNo = rcrenewstatusviewmodel.rcNo;
            }
            // @={rcrenewstatusviewmodel.rcNo}: write only a changed value, so the cursor stays.
            java.lang.String shown = this.txtRcNo.getText().toString();
            // Null compares as "". With rcNo null and an empty field, nothing is written; with
            // rcNo "12" and the field showing "1", setText runs.
            if (!shown.equals(rcrenewstatusviewmodelRcNo == null ? "" : rcrenewstatusviewmodelRcNo)) {
                // setText fires afterTextChanged, which writes the same value back into rcNo, so
                // the round trip leaves the model unchanged.
                this.txtRcNo.setText(rcrenewstatusviewmodelRcNo);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inner rather than static, because it reads the enclosing binding's current view model on
     * every click.
     */
    public class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            // Read at click time, so a model set after the listener was attached still receives
            // the click.
            nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewalStatusViewModel value = mRcrenewstatusviewmodel;
            // A click made while no view model is set is ignored.
            if (value != null) {
                // The clicked view, here btnCheckStatus, is passed on to the view model method.
                value.checkRCRenewalSatus(arg0);
            }
        }
    }
}
