/*
 * Concrete binding for the jobs sort popup: the constructor has mapBindings() fill four slots,
 * passes slots 1 to 3 as the sort options and clears the tag of the FrameLayout in slot 0. Nothing
 * is bound, so dirtyFlags only marks one pending pass, set by invalidateAll() and cleared by
 * executeBindings().
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowJobsSortMenuBindingImpl extends PopupWindowJobsSortMenuBinding {
    public long dirtyFlags;
    
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429545, 1);
        sViewsWithIds.put(2131429546, 2);
        sViewsWithIds.put(2131429544, 3);
    }

    public PopupWindowJobsSortMenuBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }
    private PopupWindowJobsSortMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // sortOptionA is slot 3, sortOptionB slot 1 and sortOptionC slot 2, so slot order differs
        // from field order.
        super(bindingComponent, view, 0, (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                 { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }
}
