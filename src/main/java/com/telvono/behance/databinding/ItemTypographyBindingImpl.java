/*
 * Binds the typography item's two TextViews from a three-slot array built by mapBindings, clears
 * the outer LinearLayout's tag, and requests an initial rebind. With no variables or observed
 * fields, the binding's state is only the dirtyFlags value.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTypographyBindingImpl extends ItemTypographyBinding {

    /**
     * The two listed keys map to slots 1 and 2. Slot 0 has no key and is read as the outer
     * LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1L with all bits set. The constructor's invalidateAll() then sets 1, and
     * executeBindings() sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131430722, 1);
        viewIdMap.put(2131430720, 2);
    }

    public ItemTypographyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemTypographyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Slots are read in reverse: titleView takes slot 2 and bodyView takes slot 1. Swapping
        // the map's values would therefore swap the two texts.
        super(bindingComponent, root, 0, (TextView) bindingComponents[2], (TextView) bindingComponents[1]);
        ((LinearLayout) bindingComponents[0]).setTag(null);
        setRootTag(root);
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
