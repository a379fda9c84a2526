/*
 * Concrete binding whose slot 0 is a ConstraintLayout. mapBindings fills a five-slot array, and
 * the private constructor casts slots 1 to 4 into the Barrier, two TextViews and ImageView the
 * parent expects. It then clears slot 0's tag, sets the root tag and calls invalidateAll(). From
 * then on mDirtyFlags is the only changing state: it is set to 0x1 with a rebind request, and
 * executeBindings() zeroes it without writing any view.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveAboutToolsBindingImpl extends ItemLiveAboutToolsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot: 1 is the ImageView, 2 the Barrier, 3 the subtitle and 4 the
        // title, matching the casts at the super call. The count of 5 given to mapBindings is one
        // more than the highest value.
        sViewsWithIds.put(2131430666, 1);
        sViewsWithIds.put(2131428126, 2);
        sViewsWithIds.put(2131430669, 3);
        sViewsWithIds.put(2131429017, 4);
    }

    public ItemLiveAboutToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLiveAboutToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind.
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
     * True while any bit is set. The lock covers only the read, so a concurrent invalidateAll() or executeBindings() can
     * change the flags right after.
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
