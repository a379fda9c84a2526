/*
 * Binds a layout whose root view, at slot 0, is a FragmentContainerView, with no includes,
 * variables or observed fields. A single dirty bit tracks whether a rebind is pending.
 * invalidateAll() sets it and executeBindings() clears it, with no view updates in between.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageRequestsFolderBindingImpl extends ActivityMessageRequestsFolderBinding  {

    // Bit 0: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityMessageRequestsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With null tables, mapBindings() fills a one-slot array that holds only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityMessageRequestsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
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
                // Bit 0 is the only flag. Once set, hasPendingBindings() reports true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
