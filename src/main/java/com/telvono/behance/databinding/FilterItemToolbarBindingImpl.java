/*
 * Binds a toolbar filter layout that is inflated into more than one root view. The first root
 * becomes the parent's root, and the binding is tagged on all of them. Slots 1 to 4 feed the
 * parent, and a single dirty flag guarded by this object's lock tracks pending rebinds.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterItemToolbarBindingImpl extends FilterItemToolbarBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131430663, 1);
        viewIndexes.put(2131430682, 2);
        viewIndexes.put(2131430679, 3);
        viewIndexes.put(2131429314, 4);
    }
    /**
     * Starts as -1, with every bit set, and the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1;

    /**
     * Mapping runs over every root at once and fills a five-slot array, with slot 0 cast to the
     * ConstraintLayout.
     */
    public FilterItemToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, viewIndexes));
    }

    private FilterItemToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed up as the root. The views go in parameter order: guideline from
        // slot 4, icon from slot 1, divider from slot 3 and title from slot 2.
        super(bindingComponent, roots[0] , 0

                , (Guideline) bindings[4], (ImageView) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on each of the root views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() sets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
