/*
 * Binds a single-root layout with no variables. mapBindings fills a 2-slot array, with slot 0 as
 * the ConstraintLayout root and slot 1 as the RecyclerView keyed in viewIndexMap. invalidateAll,
 * hasPendingBindings and executeBindings work together only through dirtyFlags, read and written
 * under this object's lock. A rebind therefore does nothing but clear the flags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentExifDataBindingImpl extends FragmentExifDataBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131429118, 1);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces that with 1, and only
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentExifDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one mapped id. Adding a key to viewIndexMap without raising
        // this count would put its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    private FragmentExifDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Takes a single root View, unlike the filter bindings that take an array of roots.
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
