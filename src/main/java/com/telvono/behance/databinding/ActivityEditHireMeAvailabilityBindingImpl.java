/*
 * Concrete binding with no variables or expressions. mDirtyFlags is its only state: invalidateAll
 * sets it to 1, hasPendingBindings checks it and executeBindings clears it, each under the
 * instance lock.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityEditHireMeAvailabilityBindingImpl extends ActivityEditHireMeAvailabilityBinding {
    /**
     * Nonzero means a rebind is pending; because the field is public, code outside the class can
     * change it too.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the synchronized block ends; it asks ViewDataBinding to schedule
        // executeBindings.
        this.requestRebind();
    }

    public ActivityEditHireMeAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as set even though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
