/*
 * Concrete header binding with no variables. It maps two view ids to slots 1 and 2 and tracks
 * rebinds only through mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class HeaderItemViewBindingImpl extends HeaderItemViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429756, 1);
        sViewsWithIds.put(2131429250, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use, so it
        // sees their latest write.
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

        this.requestRebind();
    }

    /**
     * localFieldCount is passed up as given, unlike the sibling bindings that fix it.
     */
    public HeaderItemViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
