/*
 * Binds the pill item. mapBindings collects the root FrameLayout and the button, the constructor
 * hands the button to the base field, and a dirty flag tracks pending rebinds that executeBindings
 * clears.
 */
package com.telvono.beprojects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.beprojects.R;

public class BeProjectsProjectInfoPillItemBindingImpl extends BeProjectsProjectInfoPillItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button takes slot 1 because slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.pill_button, 1);
    }
    public long mDirtyFlags = -1L;

    public BeProjectsProjectInfoPillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BeProjectsProjectInfoPillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
        // execution.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
