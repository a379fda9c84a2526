package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageRequestsFolderBindingImpl extends FragmentMessageRequestsFolderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root ConstraintLayout at 0, rootLayout at 1, toolbar binding at 2, FrameLayouts
        // at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1 rather than the root, and its binding goes
        // into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_toolbar_with_back_title"},
            new int[] {2},
            new int[] {2131624464});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429783, 3);
        sViewsWithIds.put(2131429784, 4);
    }
    /**
     * Bit 0x1 records a toolbar change, bit 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public FragmentMessageRequestsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageRequestsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the toolbar binding; slot 1's LinearLayout becomes
        // rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The include's parent view has its tag cleared as well as the root.
        rootLayout.setTag(null);
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbar = this.toolbarBinding;
        // The null check guards the cast from slot 2; only a present toolbar binding is registered
        // as contained.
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
        // Invalidating the child as well means both layouts are bound again on the next pass.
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
        // Pending if the toolbar binding has work, even when this binding's own flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; example: flags 0, toolbar reports fieldId 0,
        // flags become 0x1.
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
        // The child's bindings run after this binding's flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
