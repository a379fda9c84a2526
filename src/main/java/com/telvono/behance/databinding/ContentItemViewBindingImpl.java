/*
 * Wires the content item binding to an inflated view tree. The public constructor has mapBindings
 * fill a ten-slot array from sViewsWithIds. The private constructor casts each slot to the type
 * the parent constructor expects, clears the root's tag, records the binding on the root and marks
 * it dirty. mDirtyFlags holds the state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentItemViewBindingImpl extends ContentItemViewBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine mapped ids plus slot 0 give the size of 10 passed to mapBindings. The root card view is not
        // in this map and always takes slot 0.
        sViewsWithIds.put(2131427490, 1);
        sViewsWithIds.put(2131430086, 2);
        sViewsWithIds.put(2131430866, 3);
        sViewsWithIds.put(2131430108, 4);
        sViewsWithIds.put(2131430865, 5);
        sViewsWithIds.put(2131428112, 6);
        sViewsWithIds.put(2131430017, 7);
        sViewsWithIds.put(2131430266, 8);
        sViewsWithIds.put(2131430095, 9);
    }

    public ContentItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ContentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardView, while titleText reads slot 9 and subtitleText slot
        // 4. The slot numbers here must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // cardView already holds bindings[0] because the super constructor assigned it, so this
        // clears the root's own tag before setRootTag(root) ties this binding to the root.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and then calls requestRebind(). This replaces the all-ones value that the
     * field initializer stored.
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

    /**
     * Always returns false. The local field count of 0 passed to super registers no observed
     * field, so no field change can mark this binding dirty.
     */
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
