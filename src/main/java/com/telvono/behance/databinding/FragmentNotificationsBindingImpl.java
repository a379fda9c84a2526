/*
 * Creates the notifications binding from an inflated root. mapBindings fills an eight-slot array
 * using the id-to-slot map, the constructor casts each slot into the parent's fields, and the root
 * is tagged with this binding. With no variables, a single dirty flag tracks whether a rebind is
 * due, and executeBindings only clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.InsetPaddedRecycler;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131430676, 1);
        sViewsWithIds.put(2131430682, 2);
        sViewsWithIds.put(2131429059, 3);
        sViewsWithIds.put(2131430552, 4);
        sViewsWithIds.put(2131430205, 5);
        sViewsWithIds.put(2131430073, 6);
        sViewsWithIds.put(2131429476, 7);
    }

    /**
     * Eight slots: slot 0 holds the root and slots 1 to 7 hold the ids above.
     */
    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is rootLayout, a ConstraintLayout inside the tree, not the root itself; the root
        // at slot 0 is a RelativeLayout. A null slot casts to a null field rather than throwing.
        super(bindingComponent, root, 0, (EmptyStatesView) bindings[3], (FrameLayout) bindings[7], (ProgressBar) bindings[6], (InsetPaddedRecycler) bindings[5], (SwipeRefreshLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        // All bits are set first; invalidateAll just below replaces this with 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released, and the flag is already 1 when the rebind is requested.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
