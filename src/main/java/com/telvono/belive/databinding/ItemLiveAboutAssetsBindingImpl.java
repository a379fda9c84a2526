/*
 * Concrete binding for the item_live_about_assets layout. mapBindings fills a four-slot array from
 * the root view, and the private constructor casts slots 1 to 3 into the parent's ImageView and
 * two TextViews, clears slot 0's tag and sets the root tag. After that the class tracks only
 * mDirtyFlags. invalidateAll() sets it to 0x1 and requests a rebind, executeBindings() clears it
 * without writing any view, and onFieldChange() returns false for every field.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveAboutAssetsBindingImpl extends ItemLiveAboutAssetsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index: 1 is the thumbnail ImageView, 2 the title and 3 the
        // subtitle. mapBindings is asked for 4 slots, one more than the highest value, because
        // slot 0 holds the root.
        sViewsWithIds.put(2131428064, 1);
        sViewsWithIds.put(2131428065, 2);
        sViewsWithIds.put(2131429017, 3);
    }

    public ItemLiveAboutAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemLiveAboutAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 before requestRebind() runs, so hasPendingBindings() reports pending
        // work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts as pending. So this stays true from invalidateAll() until
     * executeBindings() zeroes the flags.
     */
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
