/*
 * Binds the currency-selector row. mapBindings fills four slots, with the root at index 0, and the
 * private constructor passes slots 0 to 3 in order to rootLayout, codeText, nameText and
 * checkIcon. The row binds no variables, so invalidateAll and executeBindings only set and clear
 * the single pending bit.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemCurrencySelectorWithCheckBindingImpl extends ItemCurrencySelectorWithCheckBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvono.behance.R.id.item_currency_selector_check_root, 1);
        sViewsWithIds.put(com.telvono.behance.R.id.item_currency_selector_check_code, 2);
        sViewsWithIds.put(com.telvono.behance.R.id.item_currency_selector_check_icon, 3);
    }

    public ItemCurrencySelectorWithCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be one more than the highest index in sViewsWithIds, here 3, so that
        // every mapped view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCurrencySelectorWithCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // rootLayout is slot 0, the root itself. Clearing its plain view tag leaves setRootTag,
        // which runs next, free to store the binding under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
