/*
 * Concrete binding for the multiple owner item layout. The constructor maps the root
 * ConstraintLayout and three views into four slots, passes them to the parent, clears the root
 * tag, registers on root and calls invalidateAll. That call sets the one dirty bit and schedules a
 * rebind, and executeBindings clears the bit; both, like hasPendingBindings, lock the instance
 * around mDirtyFlags.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeProjectsViewHolderProjectMultipleOwnerItemBindingImpl
        extends BeProjectsViewHolderProjectMultipleOwnerItemBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids at slots 1 and 3 are the same ones the owner project info binding registers at
        // its slots 1 and 3.
        sViewsWithIds.put(2131429925, 1);
        sViewsWithIds.put(2131429928, 2);
        sViewsWithIds.put(2131429217, 3);
    }

    public BeProjectsViewHolderProjectMultipleOwnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BeProjectsViewHolderProjectMultipleOwnerItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields; slot 3 goes to ownerNameView, slot 1 to ownerAvatar and slot 2
        // to ownerInfoView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
