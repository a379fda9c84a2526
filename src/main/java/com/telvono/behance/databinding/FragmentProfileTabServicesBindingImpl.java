/*
 * Builds the services tab binding from an inflated tree by id lookup. mapBindings fills a
 * five-slot array, the private constructor casts slots 1 to 4 into the superclass fields, and the
 * dirty flag tracks pending rebinds under the instance lock.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileTabServicesBindingImpl extends FragmentProfileTabServicesBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Maps four ids to slots 1 to 4. Two of these ids are also keys in the milestones binding
        // and point to the same views there (the refresh container and the empty-state view).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430552, 1);
        sViewsWithIds.put(2131430397, 2);
        sViewsWithIds.put(2131430058, 3);
        sViewsWithIds.put(2131430078, 4);
    }

    public FragmentProfileTabServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The empty-state view comes from slot 3, the progress bar from 4, the list from 2 and the
     * refresh container from 1. Mixing up two of these slots would cast a view to the wrong type
     * and throw.
     */
    private FragmentProfileTabServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, so false is returned and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
