/*
 * Builds ItemViewRecipientMoreInfoBinding from a four-slot array produced by mapBindings. Slots 1
 * to 3 hold the mapped child views and slot 0 holds the outer ConstraintLayout, whose tag is
 * cleared before the binding registers itself on root. No variables are bound, so rebinding only
 * resets dirtyFlags.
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

public class ItemViewRecipientMoreInfoBindingImpl extends ItemViewRecipientMoreInfoBinding {

    /**
     * The keys map to slots 1, 2 and 3. The constructor reads slot 1 as iconImage, slot 2 as
     * nameView and slot 3 as detailView.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131430189, 1);
        viewIdMap.put(2131429222, 2);
        viewIdMap.put(2131430190, 3);
    }

    public ItemViewRecipientMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the outer layout plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemViewRecipientMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (TextView) bindingComponents[2], (ImageView) bindingComponents[1], (TextView) bindingComponents[3]);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind is requested only after every field and tag is set.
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
