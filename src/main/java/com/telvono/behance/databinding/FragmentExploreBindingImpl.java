/*
 * Binds the explore layout, whose root is a CoordinatorLayout, to three views that mapBindings
 * places in a 4-slot array. No variables or observable fields exist. The rebind cycle
 * (invalidateAll sets dirtyFlags to 1, requestRebind runs, executeBindings clears it) changes no
 * views and only records whether a rebind is pending.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131429132, 1);
        viewIndexMap.put(2131428981, 2);
        viewIndexMap.put(2131430823, 3);
    }
    public long dirtyFlags = -1L;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is index 0 for the root plus indices 1 to 3 from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of index order to match the base parameters: 2 becomes frameLayout,
        // 1 swipeRefresh and 3 divider. Moving an entry in viewIndexMap means changing the
        // matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.telvono.becore.ui.components.TopOffsetSwipeRefresh) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
