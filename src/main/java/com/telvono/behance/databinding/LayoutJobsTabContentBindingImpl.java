/*
 * Maps the jobs tab layout's views from their ids into a five-slot array and passes four of them
 * to the parent's fields. It then marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty bit, since there is no variable or observed field.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutJobsTabContentBindingImpl extends LayoutJobsTabContentBinding {

    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        // Each value names the slot that its view takes in the array mapBindings fills; slot 0
        // holds the root.
        viewIdToIndex.put(2131430552, 1);
        viewIdToIndex.put(2131430205, 2);
        viewIdToIndex.put(2131429062, 3);
        viewIdToIndex.put(2131430069, 4);
    }

    public LayoutJobsTabContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private LayoutJobsTabContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes emptyStatesView, slot 4 loadingIndicator, slot 2 jobsList and slot 1
        // refreshLayout. The root in slot 0 is cast to ConstraintLayout, so any other root type
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind rather than running it at once, so dirtyFlags stays
        // 0x1 until executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
