package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLocationFilterTypeBindingImpl extends FragmentLocationFilterTypeBinding {

    /**
     * Declares one include: inside the view at slot 0 the named layout is bound into slot 1,
     * paired with its layout id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 4 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_toolbar_with_icon_title_done"},
            new int[] {1},
            new int[] {2131624466});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the RecyclerView and the empty-state view; 0 is the root and 1 the
        // toolbar binding.
        sViewsWithIds.put(2131429633, 2);
        sViewsWithIds.put(2131429095, 3);
    }
    /**
     * Bit 0x1 records a toolbar change, bit 0x2 a full invalidate; -1 until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentLocationFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the toolbar binding, the only id that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbar = this.toolbarBinding;
        // The null check guards the cast from slot 1; only a present toolbar binding is registered
        // as contained in this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, since a full invalidate covers a toolbar
                // change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so both layouts are bound again together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the toolbar binding has work, even when this binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; example: flags 0, toolbar reports fieldId 0,
        // flags become 0x1 and hasPendingBindings returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any 0x2 already set by invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
