/*
 * Fills the popup binding from an inflated view tree. The constructor lets mapBindings walk the
 * tree into eleven slots, casts each slot to the type its parent parameter expects, clears the
 * root FrameLayout's tag, records itself on the root and marks itself dirty. The layout has no
 * variables or observed fields, so executeBindings only resets mDirtyFlags and onFieldChange never
 * reports a change.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAddAttachmentPopupWindowBindingImpl extends ViewAddAttachmentPopupWindowBinding {

    /**
     * Keys are view ids and values are slots; slot 0 is the root FrameLayout, which is not kept in
     * a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131430372, 1);
        sViewsWithIds.put(2131430360, 2);
        sViewsWithIds.put(2131430244, 3);
        sViewsWithIds.put(2131429007, 4);
        sViewsWithIds.put(2131428764, 5);
        sViewsWithIds.put(2131428765, 6);
        // Slots 7 to 10 are keyed by resource constants rather than literal ids; both forms are
        // int view ids.
        sViewsWithIds.put(com.telvono.behance.R.id.popupContent, 7);
        sViewsWithIds.put(com.telvono.behance.R.id.attachMedia, 8);
        sViewsWithIds.put(com.telvono.behance.R.id.attachFile, 9);
        sViewsWithIds.put(com.telvono.behance.R.id.requestPayment, 10);
    }

    public ViewAddAttachmentPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewAddAttachmentPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: for example, cameraOption takes slot 1 and
        // photoOption takes slot 5. Editing sViewsWithIds therefore means editing these casts too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for a rebind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
