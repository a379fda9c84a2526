/*
 * Binds the block-user confirmation layout. Four keyed views fill slots 1 to 4 of a five-slot
 * array from mapBindings(), with the root in slot 0, and are passed to the superclass by position.
 * With no includes or observed fields, mDirtyFlags holds one bit that invalidateAll() sets and
 * executeBindings() clears, and no view property is set.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockUserConfirmationDialogBindingImpl extends BlockUserConfirmationDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428160, 1);
        sViewsWithIds.put(2131428157, 2);
        sViewsWithIds.put(2131428628, 3);
        sViewsWithIds.put(2131428801, 4);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public BlockUserConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BlockUserConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 2, 1, 3, 4: slot 2 fills titleContent, slot 1 becomes
        // cancelButton, slot 3 becomes blockButton and slot 4 becomes messageText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, and setting it requests a full rebind before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Starts out true, because invalidateAll() in the constructor leaves 0x1 until the
        // scheduled pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so there is nothing to mark.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
