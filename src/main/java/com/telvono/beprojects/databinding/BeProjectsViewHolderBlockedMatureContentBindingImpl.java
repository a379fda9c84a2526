/*
 * Concrete binding for the blocked mature content layout: the constructor locates the layout's
 * views once, hands them to the parent, registers itself on the root and marks itself dirty.
 * Afterwards mDirtyFlags holds one bit that invalidateAll sets before scheduling a rebind and
 * executeBindings clears, with hasPendingBindings reading it; all three lock the instance first.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeProjectsViewHolderBlockedMatureContentBindingImpl extends BeProjectsViewHolderBlockedMatureContentBinding {

    /**
     * 1 means a rebind is pending and 0 means bound; -1 exists only briefly inside the
     * constructor.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429686, 1);
        sViewsWithIds.put(2131429687, 2);
        sViewsWithIds.put(2131428163, 3);
        sViewsWithIds.put(2131428162, 4);
        sViewsWithIds.put(2131427942, 5);
    }

    public BeProjectsViewHolderBlockedMatureContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fills a six-slot array: slot 0 is the root, and slots 1 to 5 hold the views with the ids
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BeProjectsViewHolderBlockedMatureContentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 as the parent's observed-field count; slot 5 becomes unblockButton, and slots
        // 4, 3, 1 and 2 fill the text, image and guideline parameters.
        super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[4], (ImageView) bindings[3],
                (Guideline) bindings[1], (Guideline) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // Example: right after construction the flag is 1, so this returns true until
            // executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
