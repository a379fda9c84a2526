/*
 * Binds a layout with a ConstraintLayout root and a FragmentContainerView, and no includes,
 * variables or observed fields. mapBindings() places the container, found by its id, in slot 1 of
 * a two-slot array. The single dirty bit is set by invalidateAll() and cleared by
 * executeBindings(), and hasPendingBindings() only tests it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMilestoneFullscreenBindingImpl extends ActivityMilestoneFullscreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id maps the container view to slot 1, while slot 0 holds the root.
        sViewsWithIds.put(2131429821, 1);
    }
    // Bit 0: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityMilestoneFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityMilestoneFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no included layouts, so the local field count is 0 and executeBindings() has no child to
        // reach.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is no view or child binding to update, so executing only marks the binding
                // clean.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
