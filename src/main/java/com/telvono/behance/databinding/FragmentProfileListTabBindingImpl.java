/*
 * Builds the list tab binding from a view tree that is already inflated. mapBindings walks the
 * tree from root and puts each view whose id appears in sViewsWithIds into its slot of a
 * six-element array. The private constructor then casts those slots into the superclass fields.
 * The layout has no variables, so mDirtyFlags is the only state: construction and invalidateAll
 * set it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileListTabBindingImpl extends FragmentProfileListTabBinding  {

    /**
     * Maps each view id to a slot. Slot 0 is kept for the root, so the five ids fill slots 1 to 5
     * and the array size passed to mapBindings has to be one more than the number of entries, here
     * 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430554, 1);
        sViewsWithIds.put(2131430067, 2);
        sViewsWithIds.put(2131430058, 3);
        sViewsWithIds.put(2131430078, 4);
        sViewsWithIds.put(2131427510, 5);
    }

    public FragmentProfileListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentProfileListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point. This call narrows the
        // flags to 0x1 and asks for a rebind, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored or checked, and true comes back for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. With no expressions in the layout there is nothing to write into the
     * views, so a rebind leaves them as the caller set them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
