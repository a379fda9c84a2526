/*
 * Concrete binding for the job detail popup: the constructor has mapBindings() fill two slots,
 * passes slot 1 as menuLabel and clears the tag of the FrameLayout in slot 0. Nothing is bound, so
 * dirtyFlags only marks one pending pass, cleared by executeBindings() under the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowJobDetailMenuBindingImpl extends PopupWindowJobDetailMenuBinding {
    public long dirtyFlags;
    
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        // The one mapped id takes slot 1, which the constructor casts to TextView.
        sViewsWithIds.put(2131430239, 1);
    }

    public PopupWindowJobDetailMenuBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }
    private PopupWindowJobDetailMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[1]);
        // -1 sets every bit until invalidateAll() replaces it with 1 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                 { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This marks one pending pass, which hasPendingBindings() reports until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }
}
