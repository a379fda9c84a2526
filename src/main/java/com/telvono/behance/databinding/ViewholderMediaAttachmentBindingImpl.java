/*
 * Wraps the media attachment layout. mapBindings uses the static id table to fill a four-slot
 * array, where slot 0 is the FrameLayout root and slots 1 to 3 hold the card, image and thumbnail.
 * With no variables to bind, the only state is a dirty flag: construction and invalidateAll set it
 * to 1, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderMediaAttachmentBindingImpl extends ViewholderMediaAttachmentBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429160, 1);
        sViewsWithIds.put(2131429424, 2);
        sViewsWithIds.put(2131430817, 3);
    }

    public ViewholderMediaAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds) );
    }

    private ViewholderMediaAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3]);
        // Starts fully dirty; invalidateAll() then resets the flag to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        // Replaces the root's tag, cleared just above, with this binding so the binding can be
        // found from the view.
        setRootTag(root);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs outside the lock, and the flag is already 1 by the time the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
