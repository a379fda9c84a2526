/*
 * Binds a location filter item whose root is a RelativeLayout. It maps a three-slot array and
 * gives slot 2 to the parent as the text and slot 1 as the icon. A single dirty flag, guarded by
 * this object's lock, records whether a rebind is pending; invalidateAll() sets it and
 * executeBindings() clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterItemLocationBindingImpl extends FilterItemLocationBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // These two ids fill slots 1 and 2, and slot 0 is the root.
        viewIndexes.put(2131429626, 1);
        viewIndexes.put(2131429625, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll() sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public FilterItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private FilterItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text is taken from slot 2 and the icon from slot 1, the reverse of their order in
        // the index table.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
