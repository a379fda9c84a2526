/*
 * Builds the category projects binding from an already inflated view tree. The public constructor
 * has mapBindings fill a four-slot array, with the root in slot 0 and the ids from sViewsWithIds
 * in slots 1 to 3. It then delegates to the private constructor, which casts each slot to the view
 * type the parent expects. mDirtyFlags is the only state that changes later: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryProjectsFragmentBindingImpl extends CategoryProjectsFragmentBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids fill slots 1 to 3, and with the root in slot 0 that needs the size of 4 passed
        // to mapBindings, so adding an id means raising that size as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428666, 1);
        sViewsWithIds.put(2131428143, 2);
        sViewsWithIds.put(2131429082, 3);
    }

    public CategoryProjectsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CategoryProjectsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout reads slot 1, projectList slot 2 and emptyStates slot 3. A mapped id that
        // lands on another view type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvono.becore.ui.components.TopOffsetSwipeRefresh) bindings[1]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so setRootTag can record this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting flags with bit 0x1 under the lock before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
