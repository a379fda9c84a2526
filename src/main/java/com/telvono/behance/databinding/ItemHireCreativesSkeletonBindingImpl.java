/*
 * Builds the placeholder row binding. The constructor maps the view tree into six slots and passes
 * them to the parent by position, with slot 0, the root, as the card view. It then marks the
 * binding dirty. No variables or observable fields exist, so the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHireCreativesSkeletonBindingImpl extends ItemHireCreativesSkeletonBinding  {

    /**
     * Five ids fill slots 1 to 5; slot 0 is reserved for the root view, which mapBindings places
     * there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430450, 1);
        sViewsWithIds.put(2131430445, 2);
        sViewsWithIds.put(2131430449, 3);
        sViewsWithIds.put(2131430448, 4);
        sViewsWithIds.put(2131430447, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemHireCreativesSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 is the root plus the five mapped ids; any view the layout lacks leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHireCreativesSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The card is slot 0, the root, so this clears the tag the library used to find it.
        // setRootTag then stores this binding on the root so that later lookups from that view
        // return it.
        this.cardView.setTag(null);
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
