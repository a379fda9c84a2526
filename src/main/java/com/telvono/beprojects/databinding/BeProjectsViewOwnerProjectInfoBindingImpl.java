/*
 * Concrete binding for the owner project info layout. The constructor maps the root
 * ConstraintLayout and three views into four slots, hands them to the parent, clears the root tag,
 * registers on root and calls invalidateAll to set the dirty bit and schedule a rebind.
 * executeBindings clears that bit and hasPendingBindings reads it, all under the instance lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeProjectsViewOwnerProjectInfoBindingImpl extends BeProjectsViewOwnerProjectInfoBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429925, 1);
        // Slots 1 and 3 share ids with the multiple owner item binding, while the slot 2 id
        // differs from that binding's.
        sViewsWithIds.put(2131430101, 2);
        sViewsWithIds.put(2131429217, 3);
    }

    public BeProjectsViewOwnerProjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BeProjectsViewOwnerProjectInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields; slot 3 is cast to Button, slot 1 to ImageView and slot 2 to
        // TextView.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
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
            // Example: 1 right after construction gives true; 0 after executeBindings gives false.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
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
