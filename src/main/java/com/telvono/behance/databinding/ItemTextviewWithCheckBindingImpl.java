/*
 * Fills ItemTextviewWithCheckBinding from an inflated row. mapBindings collects the views into a
 * three-slot array, the private constructor casts each slot to its field type, and the binding
 * then marks itself dirty. No variables or observable fields are bound, so a rebind only moves
 * dirtyFlags between 1 and 0.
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

public class ItemTextviewWithCheckBindingImpl extends ItemTextviewWithCheckBinding {

    /**
     * Maps the two listed keys to slots 1 (labelView) and 2 (checkIcon). Slot 0 has no entry and
     * is read as rootLayout.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131429490, 1);
        viewIdMap.put(2131429491, 2);
    }

    public ItemTextviewWithCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: rootLayout plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemTextviewWithCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindingComponents[0], (TextView) bindingComponents[1], (ImageView) bindingComponents[2]);
        this.rootLayout.setTag(null);
        // Registers this binding on root, which is what lets DataBindingUtil.getBinding(root) find
        // it later.
        setRootTag(root);
        // Runs last, so every field and tag is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears dirtyFlags without writing to any view, so after a rebind hasPendingBindings()
     * reports false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
