/*
 * Concrete binding for the search layout. The static table gives six view ids slots 1 to 6, and
 * mapBindings() walks the root into a 7-slot array. The private constructor then casts those slots
 * into the base fields. The layout has no variables or observed fields, so the dirty-flag methods
 * only track whether a rebind has been requested.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

/**
 * There are no included layouts, so this class has no sIncludes table and mapBindings() receives null in its
 * place.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 1 to 6 here, plus slot 0 for the root, make up the 7 passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projects_fragment_endless_recycler_view, 1);
        sViewsWithIds.put(R.id.top_filter_fragment_layout, 2);
        sViewsWithIds.put(R.id.top_filter_bottom_divider, 3);
        sViewsWithIds.put(R.id.csam_state_view, 4);
        sViewsWithIds.put(R.id.projects_overlay, 5);
        sViewsWithIds.put(R.id.top_filter_overlay, 6);
    }
    /**
     * All bits are set at creation, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings() runs as an argument to this(), so its array exists before the private
    // constructor casts views out of it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));

}
    private  FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange() returns false.
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.CsamStateView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvono.becore.ui.components.EndlessScrollRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag the root carried from the layout; setRootTag() then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets flag 0x1L and calls requestRebind(), so the constructor schedules a
        // first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass: no expressions are bound, so
                // hasPendingBindings() returns false after this until invalidateAll() runs again.
                dirtyFlags = 0;
        }
        }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, mapped to no field, and just marks the binding dirty.
                // Example: the flags hold -1L at field init, 0x1L once the constructor calls this,
                // and 0 after executeBindings().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
