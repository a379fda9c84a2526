package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public class FragmentAppColorsBindingImpl extends FragmentAppColorsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        // Size 3 covers the root at slot 0, the included toolbar at 1 and the list at 2, matching
        // the count passed in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = {"item_toolbar_with_back_title"};
        // Slot 1 here must agree with the constructor's cast of bindings[1] to the toolbar
        // binding. viewIndexes starts at 2 for that reason.
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{2131624464});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131428724, 2);
    }
    public long mDirtyFlags = -1;

    public FragmentAppColorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    private FragmentAppColorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Its only id, 0, is the included toolbar, which onFieldChange()
        // dispatches.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ItemToolbarWithBackTitleBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding points back at this binding
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so hasPendingBindings() is true when either binding has
        // bits set.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit value 2 and drops bit value 1, which onChangeToolbarBinding sets. A
            // call to invalidateAll() followed by a toolbar change leaves 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ItemToolbarWithBackTitleBinding toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
