/*
 * Concrete binding for the item_live_about_creative_field layout. The public constructor has
 * mapBindings fill a two-slot array. The private constructor casts slot 1 to the Button, clears
 * the tag of slot 0 (a FrameLayout), sets the root tag and calls invalidateAll(). mDirtyFlags is
 * the only state, all under the instance lock: invalidateAll() sets it to 0x1, executeBindings()
 * zeroes it and hasPendingBindings() reads it.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveAboutCreativeFieldBindingImpl extends ItemLiveAboutCreativeFieldBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The one view found here goes into slot 1. With the root in slot 0, that makes the 2
        // slots requested from mapBindings below.
        sViewsWithIds.put(2131429995, 1);
    }

    public ItemLiveAboutCreativeFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLiveAboutCreativeFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind, so a new binding
        // reports pending work.
        invalidateAll();
    }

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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
