/*
 * Binds a layout whose root view is itself the fragment container; it has no includes, no extra
 * ids and no variables. mapBindings yields a one-slot array, and the root in that slot becomes the
 * parent's field. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityServicesBindingImpl extends ActivityServicesBinding {

    public ActivityServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for both tables means mapBindings fills only slot 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing for onFieldChange() to watch
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // Clears the tag that mapBindings used on the root before setRootTag tags it with this
        // binding.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will run executeBindings and clear the flag.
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
        // No local fields are tracked, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * all bits start set; the constructor's invalidateAll() narrows this to 0x1
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
