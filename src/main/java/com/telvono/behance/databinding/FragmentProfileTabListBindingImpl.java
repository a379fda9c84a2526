/*
 * Builds the tab list binding from an inflated tree. mapBindings fills a six-slot array by view
 * id, and the private constructor casts the slots into the superclass fields. The only state is
 * the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings, and every access
 * to it holds the instance lock.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileTabListBindingImpl extends FragmentProfileTabListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slot 5 is keyed by the statusMessage resource id, while the other four keys are literal
        // ids. Each id claims exactly one slot, so two views with the same id in the layout would
        // compete for one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430554, 1);
        sViewsWithIds.put(2131430205, 2);
        sViewsWithIds.put(2131429064, 3);
        sViewsWithIds.put(2131430078, 4);
        sViewsWithIds.put(com.telvono.behance.R.id.statusMessage, 5);
    }

    public FragmentProfileTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The casts follow slot numbers, not parameter order: slot 3 is the empty-state view, 4 the
     * progress bar, 2 the list, 1 the refresh container and 5 the status text. If an id is absent
     * from the tree, its slot stays null and that null goes into the field.
     */
    private FragmentProfileTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the superclass fields are set, so a rebind requested here already sees every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take, so the
     * answer reflects the latest write. Any nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and no field change asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
