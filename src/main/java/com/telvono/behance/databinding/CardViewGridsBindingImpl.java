/*
 * Binds the grid card layout. Seven keyed views fill slots 1 to 7 of an eight-slot array from
 * mapBindings(), the CardView root takes slot 0, and the slots reach the superclass by position.
 * mDirtyFlags has one bit that invalidateAll() sets and executeBindings() clears; nothing is
 * observed and no view property is set.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardViewGridsBindingImpl extends CardViewGridsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428990, 1);
        sViewsWithIds.put(2131428991, 2);
        sViewsWithIds.put(2131428989, 3);
        sViewsWithIds.put(2131430866, 4);
        sViewsWithIds.put(2131428992, 5);
        sViewsWithIds.put(2131430865, 6);
        sViewsWithIds.put(2131430170, 7);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public CardViewGridsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CardViewGridsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3, 1, 2, 5, 7, 6, 4, so gridImageOne is slot 3,
        // gridImageTwo slot 1, gridImageThree slot 2 and gridTitle slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view before invalidateAll() turns the -1 start value
        // into 0x1 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag. invalidateAll() sets it and then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only clears the flag, since this binding has no view properties to update.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
