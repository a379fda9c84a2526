/*
 * Turns an inflated milestones tree into a binding. mapBindings places the four id-tagged views
 * into slots 1 to 4 of a five-element array, with the root at slot 0, and the private constructor
 * casts them into the superclass fields. mDirtyFlags starts with every bit set, becomes 0x1
 * through invalidateAll in the constructor and returns to 0 when executeBindings runs.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileTabMilestonesBindingImpl extends FragmentProfileTabMilestonesBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Four entries, so the array passed to mapBindings has five slots. Adding a view here
        // means raising that size as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430552, 1);
        sViewsWithIds.put(2131429737, 2);
        sViewsWithIds.put(2131429059, 3);
        sViewsWithIds.put(2131430069, 4);
    }

    public FragmentProfileTabMilestonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 1 becomes swipeRefresh, 2 the list, 3 the empty-state view and 4 the progress bar. A
     * view of a different type under one of these ids makes its cast throw ClassCastException
     * during construction.
     */
    private FragmentProfileTabMilestonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true right after construction, with the flag at 1, until
        // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, clearing the flag under the lock is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
