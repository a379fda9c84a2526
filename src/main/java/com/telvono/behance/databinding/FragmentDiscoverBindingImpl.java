/*
 * Concrete discover binding that finds its views from the root. mapBindings fills 4 slots using
 * sViewsWithIds. The private constructor then casts slot 1 to a FrameLayout, slot 2 to the list
 * RecyclerView and slot 3 to the plain View. The root at slot 0 must be a CoordinatorLayout, or
 * the cast throws ClassCastException.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 1, 2 and 3, in the same order the private constructor passes them to
        // the parent.
        sparseIntArray.put(2131428905, 1);
        sViewsWithIds.put(2131429810, 2);
        sViewsWithIds.put(2131430634, 3);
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

    public FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, (FrameLayout)components[1], (RecyclerView)components[2], (View)components[3]);
        // All bits are set until invalidateAll resets the flag to 1 and requests the first bind.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout)components[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
