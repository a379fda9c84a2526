/*
 * Concrete binding for the item_live_about_creatives layout. mapBindings fills a six-slot array
 * from the root view. The private constructor casts slots 1 to 5 into the parent's fields, clears
 * the tag of the ConstraintLayout in slot 0 and sets the root tag. From then on only mDirtyFlags
 * changes, under the instance lock: invalidateAll() sets it to 0x1 and asks for a rebind,
 * executeBindings() zeroes it, and hasPendingBindings() reports it.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveAboutCreativesBindingImpl extends ItemLiveAboutCreativesBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slot indexes, and the super call reads slot 3 as titleText and slot 2 as
        // subtitleText. So these entries do not follow the argument order, and changing a value
        // means changing its cast too.
        sViewsWithIds.put(2131428839, 1);
        sViewsWithIds.put(2131428846, 2);
        sViewsWithIds.put(2131428845, 3);
        sViewsWithIds.put(2131429217, 4);
        sViewsWithIds.put(2131430069, 5);
    }

    public ItemLiveAboutCreativesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five mapped slots. A new key with value 6 would need a
        // count of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemLiveAboutCreativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (ProgressBar) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer left all bits set; invalidateAll() narrows that to 0x1 before requestRebind() runs.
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
