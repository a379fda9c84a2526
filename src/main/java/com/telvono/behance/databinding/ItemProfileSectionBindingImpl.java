package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemProfileSectionBindingImpl extends ItemProfileSectionBinding {

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public ItemProfileSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemProfileSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (TextView) bindingComponents[0]);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 1 under the lock, and calls requestRebind() only after the lock is released.
     */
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
