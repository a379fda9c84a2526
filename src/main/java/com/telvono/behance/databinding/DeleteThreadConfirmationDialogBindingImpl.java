/*
 * Concrete binding for the delete-thread dialog that can build itself from a root view. The public
 * two-argument constructor runs mapBindings over 4 slots using sViewsWithIds. It then hands the
 * resulting slot array to a private constructor, which casts slot 3 to the description text and
 * slot 2 to the title text.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DeleteThreadConfirmationDialogBindingImpl extends DeleteThreadConfirmationDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three ids map to slots 1 to 3; slot 0 is the root, which is why mapBindings is asked for
        // 4 slots.
        sparseIntArray.put(2131428862, 1);
        sViewsWithIds.put(2131428576, 2);
        sViewsWithIds.put(2131428854, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Public constructor for views that are already resolved; it skips mapBindings and root
     * tagging.
     */
    public DeleteThreadConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, descriptionText, titleText);
    }

    public DeleteThreadConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeleteThreadConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        // -1 sets every dirty bit until invalidateAll replaces the value with 1 and requests the
        // first bind.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The tag on slot 0 is cleared first, then setRootTag records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
