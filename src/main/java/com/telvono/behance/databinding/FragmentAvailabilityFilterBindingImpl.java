/*
 * Binds an availability filter screen whose root LinearLayout includes a toolbar layout. The
 * included toolbar gets its own child binding, and the filter list is a plain view. This binding
 * keeps a dirty flag and forwards its work to the child. executeBindings() clears its own flag and
 * then runs the toolbar's bindings. hasPendingBindings() checks both bindings, and invalidateAll()
 * marks both dirty. A change reported by the toolbar sets bit value 1.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public class FragmentAvailabilityFilterBindingImpl extends FragmentAvailabilityFilterBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        // The include table is sized to the bindings array: 3 slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = {"item_toolbar_with_icon_title_done"};
        // The include inside slot 0, the root, is bound into slot 1 as a binding of the named
        // layout.
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{2131624466});
        viewIndexes = new SparseIntArray();
        // The filter list goes to slot 2, after the root and the included toolbar.
        viewIndexes.put(2131428103, 2);
    }
    /**
     * Starts at -1; the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public FragmentAvailabilityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    private FragmentAvailabilityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the included toolbar and is dispatched in onFieldChange().
        super(bindingComponent, root, 1, (ListView) bindings[2], (ItemToolbarWithIconTitleDoneBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding points back at this binding
        ViewDataBinding toolbar = this.toolbarBinding;
        // Links the toolbar binding to this one as its container, but only when the include
        // produced a binding.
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
        // Runs after this binding's flag is cleared. For example, flags of 3 drop to 0 and the
        // toolbar then runs its own pending bindings.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, after this binding's own flag has been found to be 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is set, and bit value 1 is left for toolbar changes. After invalidateAll() and a
            // toolbar change the flags read 3.
            this.mDirtyFlags = 2;
        }
        // Marks the toolbar dirty too, so the next executeBindings() rebinds both bindings.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, matching the field count of 1 given to the
        // parent.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ItemToolbarWithIconTitleDoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ItemToolbarWithIconTitleDoneBinding toolbar, int fieldId) {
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
