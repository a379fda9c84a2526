/*
 * Binds an update dialog layout that has no variables. The constructor maps ten slots, passes nine
 * views to the parent in its parameter order, and tags the root. A single dirty flag then does all
 * the state tracking. invalidateAll() sets it and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() reads it, each under this object's lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogUpdateNudgeBindingImpl extends DialogUpdateNudgeBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Slot 0 holds the root ConstraintLayout, so these nine ids fill slots 1 to 9 of a
        // ten-slot array.
        viewIndexes.put(2131428713, 1);
        viewIndexes.put(2131430742, 2);
        viewIndexes.put(2131430743, 3);
        viewIndexes.put(2131430587, 4);
        viewIndexes.put(2131430745, 5);
        viewIndexes.put(2131429568, 6);
        viewIndexes.put(2131430270, 7);
        viewIndexes.put(2131430744, 8);
        viewIndexes.put(2131429287, 9);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() replaces it with 1. hasPendingBindings() stays true until executeBindings()
     * zeroes it.
     */
    public long mDirtyFlags = -1L;

    public DialogUpdateNudgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private DialogUpdateNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes nudgeImage, slot 9 becomes nudgeButton and slot 8 becomes nudgeText. The
        // other six slots go to parameters that the parent does not store.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[9], (Guideline) bindings[6], (Guideline) bindings[7], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is computed here; clearing the flag is all a rebind does.
            this.mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }
}
