/*
 * Binds the color-theme row layout: a LinearLayout root with six id-mapped children at binding
 * indexes 1 to 6. The private constructor casts those slots and passes them to the parent
 * constructor in its parameter order, and the parent then stores them as its own comment
 * describes. With no variables or observed fields, the single flag only records that a rebind is
 * pending, from invalidateAll until executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ItemColorThemeBindingImpl extends ItemColorThemeBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_swatch, 1);
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_value, 2);
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_preview, 3);
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_swatch_center_square, 4);
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_swatch_white_border, 5);
        sViewsWithIds.put(com.telvono.behance.R.id.search_colors_color_swatch_colored_border, 6);
    }

    public ItemColorThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in sViewsWithIds. The count must be
        // one more than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemColorThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so reordering them changes which view each field holds. For
        // example, bindings[4], the swatch center square, goes to the first parameter and ends up
        // in colorCodeView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (CardView) bindings[6]
            , (TextView) bindings[2]
            , (CardView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind request;
                // hasPendingBindings reports true until executeBindings resets it.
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
