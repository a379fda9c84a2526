/*
 * Binds a layout whose root LinearLayout includes a toolbar and holds a RecyclerView, with no
 * variables. mapBindings() fills a three-slot array, with the root at 0, the toolbar binding at 1
 * and the list at 2, and the private constructor casts those slots into the superclass fields. A
 * bit mask guarded by this object's lock records pending work. onFieldChange() sets bit 0 when the
 * toolbar changes, invalidateAll() sets bit 1, and executeBindings() clears the mask before
 * running the toolbar's bindings.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileMilestonesViewAllBindingImpl extends ActivityProfileMilestonesViewAllBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes the toolbar layout into slot 1, and the last array holds
        // that layout's resource id.
        sIncludes.setIncludes(0, new String[] {"item_toolbar_with_back_title"}, new int[] {1}, new int[] {2131624464});
        sViewsWithIds = new SparseIntArray();
        // The list's id maps it to slot 2, which the constructor casts to RecyclerView.
        sViewsWithIds.put(2131429736, 2);
    }
    // Bit 0: included toolbar changed; bit 1: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityProfileMilestonesViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileMilestonesViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, handled by onFieldChange() case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        // Guarded because the cast slot may be null. It is set before invalidateAll() calls
        // toolbarBinding.invalidateAll().
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The mask is cleared before the toolbar runs, so a toolbar change flagged during
                // executeBindingsOn() stays set for the next pass.
                mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the mask is 0x2, so this returns true without
            // asking the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns, so bit 0 is dropped and only bit 1 remains before the toolbar's
                // invalidateAll() and requestRebind() run.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding ToolbarBindingViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
