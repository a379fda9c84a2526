/*
 * Builds the attachment row binding by mapping the row into three slots. Slot 2 goes to the parent
 * as the file name text and slot 1 as the icon. No data is bound: executeBindings only clears the
 * dirty flag that invalidateAll sets at the end of construction.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemJobAttachmentFileBindingImpl extends ItemJobAttachmentFileBinding  {

    /**
     * Two ids map to slots 1 and 2; the root LinearLayout takes slot 0 without an entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429503, 1);
        sViewsWithIds.put(2131429502, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemJobAttachmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 is the root plus the two mapped ids; a view missing from the layout leaves its
        // slot null, and the matching field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemJobAttachmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared and stores this binding on the root, so a later
        // lookup from the root view returns this object.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
