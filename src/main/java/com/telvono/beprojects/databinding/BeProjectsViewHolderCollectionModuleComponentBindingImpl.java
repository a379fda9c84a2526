/*
 * Concrete binding for the collection module component layout: the constructor maps the root and
 * one image view into a two-slot array, passes the image up, tags root with this binding and marks
 * it dirty. Later, invalidateAll sets the single dirty bit and schedules a rebind, and
 * executeBindings clears it, each under a lock on the instance.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeProjectsViewHolderCollectionModuleComponentBindingImpl
        extends BeProjectsViewHolderCollectionModuleComponentBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only entry, so slot 1 gets the view with this id and slot 0 the root.
        sViewsWithIds.put(2131429421, 1);
    }

    public BeProjectsViewHolderCollectionModuleComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BeProjectsViewHolderCollectionModuleComponentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 is cast to ImageView; a view of another type under that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // True from construction until the scheduled executeBindings clears the bit.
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
