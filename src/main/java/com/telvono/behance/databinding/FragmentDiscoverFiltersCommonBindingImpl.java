/*
 * Binds a layout that has no variables or observable fields to eleven views spread over one or
 * more root views. The public constructor calls mapBindings to fill a 12-slot array, with slot 0
 * for the root element and slots 1 to 11 from viewIndexMap. It then hands the slots to the private
 * constructor, which casts them into the base class's constructor. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under this object's lock. Invalidation
 * sets it and a rebind clears it, and no view is written in between.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public class FragmentDiscoverFiltersCommonBindingImpl extends FragmentDiscoverFiltersCommonBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428822, 1);
        viewIndexMap.put(2131428823, 2);
        viewIndexMap.put(2131428824, 3);
        viewIndexMap.put(2131428826, 4);
        viewIndexMap.put(2131430684, 5);
        viewIndexMap.put(2131430688, 6);
        viewIndexMap.put(2131430689, 7);
        viewIndexMap.put(2131430690, 8);
        viewIndexMap.put(2131428753, 9);
        viewIndexMap.put(2131428974, 10);
        viewIndexMap.put(2131428976, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and only
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentDiscoverFiltersCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the bindings array length: index 0 for the root element plus the eleven indices 1
        // to 11 that viewIndexMap assigns. There are no included layouts, hence the null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, null, viewIndexMap));
    }
    private FragmentDiscoverFiltersCommonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order: slot 9 goes
        // first, then 1 to 8, then 10 and 11. The 0 declares no observed local fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (Group) bindings[10]
            , (Group) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is attached to the roots only after every view is mapped; invalidateAll then
        // queues the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind asks the library to run executeBindings later, and that run sets
        // dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // With no variables to read, a rebind only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
