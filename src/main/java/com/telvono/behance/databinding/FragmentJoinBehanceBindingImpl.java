/*
 * Maps the join screen's layout onto its parent binding's typed view fields, with no variables and
 * no observed fields. A static table gives each view id a slot, mapBindings fills a 12-slot array
 * from the root view, and the private constructor passes those slots up to the superclass. The
 * dirty-flag methods only record whether the first bind has run: construction sets the flag and
 * executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentJoinBehanceBindingImpl extends FragmentJoinBehanceBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is kept for the
     * root view, so the 11 ids fill slots 1 through 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428124, 1);
        sViewsWithIds.put(2131430865, 2);
        sViewsWithIds.put(2131428112, 3);
        sViewsWithIds.put(2131430800, 4);
        sViewsWithIds.put(2131430802, 5);
        sViewsWithIds.put(2131430025, 6);
        sViewsWithIds.put(2131429422, 7);
        sViewsWithIds.put(2131429423, 8);
        sViewsWithIds.put(2131429547, 9);
        sViewsWithIds.put(2131430435, 10);
        sViewsWithIds.put(2131429861, 11);
    }
    /**
     * Starts at -1 (every bit set) so the binding already counts as pending before invalidateAll
     * runs; 0 means nothing is left to bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentJoinBehanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the 11 mapped ids; null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentJoinBehanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order (3, 1, 7, 8, ...), so each
        // cast must match the view type found at that slot; 0 local fields because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x1, which still reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            // Only clears the flag; there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
