package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCenterTitleDoneListBindingImpl extends DialogCenterTitleDoneListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 is the array size passed to mapBindings. Slot 0 holds the root, slot 1 the included
        // toolbar, and slot 2 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 1 here is the slot the constructor casts to the toolbar binding. Changing it means
        // changing that cast as well.
        sIncludes.setIncludes(0, new String[] {"item_toolbar_with_center_title_done"}, new int[] {1}, new int[] {2131624465});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, after the include's slot 1.
        sViewsWithIds.put(2131430205, 2);
    }

    public DialogCenterTitleDoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCenterTitleDoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single local field id 0 handled in onFieldChange(), which is
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvono.becore.databinding.ItemToolbarWithCenterTitleDoneBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding reports to this binding
        if (this.toolbar != null) {
            // Set before invalidateAll() below, which also calls toolbar.invalidateAll().
            setContainedBinding(this.toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses bit 0x2 for this binding, because bit 0x1 is set by onChangeToolbar. The toolbar's invalidateAll()
     * runs before this binding's requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock. The toolbar is then asked outside the lock, so a dirty
     * toolbar alone also makes this return true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0, the toolbar, is handled. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvono.becore.databinding.ItemToolbarWithCenterTitleDoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeToolbar(com.telvono.becore.databinding.ItemToolbarWithCenterTitleDoneBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn() on the toolbar outside the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
