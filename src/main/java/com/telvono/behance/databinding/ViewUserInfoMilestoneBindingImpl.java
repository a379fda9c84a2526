/*
 * Binds the milestone section layout to the fields of ViewUserInfoMilestoneBinding, with no data
 * variables involved. The public constructor has mapBindings walk the inflated tree into five
 * slots. Slot 0 holds the root, and viewIdIndex places four views that carry ids into slots 1 to
 * 4. The private constructor then hands those slots to the superclass. After that, invalidateAll()
 * marks the binding dirty and requests a rebind, and executeBindings() only clears dirtyFlags,
 * since there are no expressions to evaluate.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUserInfoMilestoneBindingImpl extends ViewUserInfoMilestoneBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() reports true even before invalidateAll() runs; every
     * method that touches it does so under this object's lock.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131430340, 1);
        viewIdIndex.put(2131430819, 2);
        viewIdIndex.put(2131430786, 3);
        viewIdIndex.put(com.telvono.behance.R.id.viewAll, 4);
    }

    public ViewUserInfoMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private ViewUserInfoMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 3, 2, 4, so the RecyclerView from slot 3 is
        // the second view argument; changing viewIdIndex means changing these casts too.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() returning true until executeBindings() sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the super call passes zero local fields, so this
        // never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
