/*
 * Builds the work tab binding from an inflated tree. mapBindings puts the five id-tagged views
 * into slots 1 to 5 of a six-slot array, and the private constructor casts them into the
 * superclass fields. The only state is the dirty flag, which the constructor sets through
 * invalidateAll and executeBindings clears.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileTabWorkBindingImpl extends FragmentProfileTabWorkBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slots 1, 2 and 4 are keyed by ids that also key the swipe container, list and progress
        // bar in the other tab bindings, except that slot 2 uses an id of its own here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430554, 1);
        sViewsWithIds.put(2131430175, 2);
        sViewsWithIds.put(2131429064, 3);
        sViewsWithIds.put(2131430078, 4);
        sViewsWithIds.put(2131427509, 5);
    }

    public FragmentProfileTabWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentProfileTabWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order. addFloatingButton is slot 5 and
        // emptyStatesView is slot 3. A view type change in the layout makes the matching cast
        // throw at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, this records the binding on the root view so the
        // binding can be found again from that view.
        setRootTag(root);
        // The field initializer already set every bit. This narrows the flag to 0x1 and asks for a
        // rebind.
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
     * Returns true for any nonzero flag, read under the instance lock.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so resetting the flag completes the binding.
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
