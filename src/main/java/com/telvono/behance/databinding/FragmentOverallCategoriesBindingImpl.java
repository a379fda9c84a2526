/*
 * Wraps the categories layout by mapping nine view slots from the inflated root and casting them
 * into the parent's radio fields. Binding state is only a dirty flag kept under the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOverallCategoriesBindingImpl extends FragmentOverallCategoriesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131429366, 1);
        sViewsWithIds.put(2131430761, 2);
        sViewsWithIds.put(2131428993, 3);
        sViewsWithIds.put(2131428984, 4);
        sViewsWithIds.put(2131428988, 5);
        sViewsWithIds.put(2131428986, 6);
        sViewsWithIds.put(2131428982, 7);
        sViewsWithIds.put(2131430476, 8);
    }

    public FragmentOverallCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids, numbered 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentOverallCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Radio numbers don't follow slot numbers: categoryRadio1 comes from slot 7,
        // categoryRadio2 from slot 4 and categoryRadio5 from slot 3. Editing the id map therefore
        // means checking this call too.
        super(bindingComponent, root, 0, (RadioButton) bindings[7], (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[3], (ConstraintLayout) bindings[1], (Space) bindings[8], (Space) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes localFieldCount 0, so no observed field is registered, and
        // nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id is accepted, and the value is not kept.
        return variableSet;
    }
}
