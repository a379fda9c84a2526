/*
 * Constructs the payment binding. mapBindings walks the inflated ConstraintLayout root once and
 * fills twenty-two slots using the id map. The private constructor then casts each slot into the
 * parent's fields by position. Binding state is a single dirty flag guarded by the instance lock,
 * and executeBindings writes no view values and only clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131428120, 1);
        sViewsWithIds.put(2131430189, 2);
        sViewsWithIds.put(2131430195, 3);
        sViewsWithIds.put(2131429983, 4);
        sViewsWithIds.put(2131430638, 5);
        sViewsWithIds.put(2131430864, 6);
        sViewsWithIds.put(2131429972, 7);
        sViewsWithIds.put(2131430172, 8);
        sViewsWithIds.put(2131429974, 9);
        sViewsWithIds.put(2131429003, 10);
        sViewsWithIds.put(2131429977, 11);
        sViewsWithIds.put(2131429978, 12);
        sViewsWithIds.put(2131430579, 13);
        sViewsWithIds.put(2131429955, 14);
        sViewsWithIds.put(2131430015, 15);
        sViewsWithIds.put(2131430039, 16);
        sViewsWithIds.put(2131429976, 17);
        sViewsWithIds.put(2131427517, 18);
        sViewsWithIds.put(2131429611, 19);
        // These last two keys are resource constants rather than literals; either form is just an
        // int key. Each key must be unique, because a second put for the same key replaces the
        // earlier slot.
        sViewsWithIds.put(com.telvono.behance.R.id.loadingSpinner, 20);
        sViewsWithIds.put(com.telvono.behance.R.id.termsOfUse, 21);
    }

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: slot 0 for the root and slots 1 to 21 for the ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 becomes amountText, slot 1 contentFrame, slot 20 loadingSpinner and slot 21
        // termsOfUse. Slot 0 is not passed here; it is only cleared of its tag below.
        super(bindingComponent, root, 0, (TextView) bindings[18], (FrameLayout) bindings[1], (View) bindings[10], (ProgressBar) bindings[19], (TextView) bindings[14], (ConstraintLayout) bindings[7], (TextView) bindings[9], (FrameLayout) bindings[17], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4], (ImageView) bindings[15], (TextView) bindings[16], (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (android.widget.ProgressBar) bindings[20], (android.widget.TextView) bindings[21]);
        // Every bit is set here, then narrowed to 1 by invalidateAll below.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state, and nothing else is written.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
