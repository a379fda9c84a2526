package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemStringBindingImpl extends ListItemStringBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then sets it to 1, so hasPendingBindings() reports
     * pending work until executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views.
    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        // Index 0 is the root LinearLayout, so mapped ids start at 1. The count 3 given to mapBindings()
        // covers indexes 0 to 2.
        ids.put(2131430252, 1);
        ids.put(2131429916, 2);
    }

    public ListItemStringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private ListItemStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // The subtitle comes from index 2 and the title from index 1. This follows the super
        // constructor's parameter order, not the id map's order.
        super(bindingComponent, root, 0, (TextView) boundViews[2], (TextView) boundViews[1]);
        ((LinearLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is only read and written while holding this object's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit 1 instead of OR-ing it in, which discards any other bits.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
