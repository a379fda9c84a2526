package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardviewAddFileBindingImpl extends CardviewAddFileBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five mapped ids plus the root in slot 0 give the size of 6 passed to mapBindings below. Adding an
        // id needs both a new slot index and a bigger size.
        sViewsWithIds.put(2131429156, 1);
        sViewsWithIds.put(2131428713, 2);
        sViewsWithIds.put(2131428620, 3);
        sViewsWithIds.put(2131430812, 4);
        sViewsWithIds.put(2131429608, 5);
        sViewsWithIds.put(com.telvono.behance.R.id.loadProgress, 6);
    }

    public CardviewAddFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CardviewAddFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order: fileIcon reads slot 3 and container reads slot 5. Each
        // cast must match the view type stored in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 under the lock, then calls requestRebind(). The constructor runs this last, after setRootTag(root).
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while mDirtyFlags is non-zero. It is read under the lock because
     * invalidateAll() and executeBindings() write it under the same lock.
     */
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
     * No local fields are observed here, with a count of 0 in the constructor, so every
     * notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets all flag bits, so hasPendingBindings() returns false until invalidateAll() sets a bit again.
     */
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
