/*
 * Turns an inflated owner view into a binding. mapBindings gathers five slots: index 0 is the
 * ConstraintLayout root, and slots 1 to 4 come from sViewsWithIds and become the avatar, subtitle,
 * name and frame views. After construction the binding is dirty; a later executeBindings call only
 * sets dirtyFlags back to zero.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMoodboardOwnerBindingImpl extends ViewMoodboardOwnerBinding  {

    /**
     * Filled once in the static block; mapBindings uses it to decide which slot each view id it
     * finds goes into.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131429930, 1);
        sViewsWithIds.put(2131429932, 2);
        sViewsWithIds.put(2131429929, 3);
        sViewsWithIds.put(2131430217, 4);
    }

    public ViewMoodboardOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewMoodboardOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs last so that requestRebind() sees fully assigned fields.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The binding has no expressions, so clearing the flags is the whole rebind.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so requestRebind does not run while this object's
        // lock is held.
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
