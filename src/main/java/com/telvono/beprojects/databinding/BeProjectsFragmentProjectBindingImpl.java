/*
 * Binds the project screen. The id table fixes slots in the array mapBindings returns, the private
 * constructor casts them into the base fields, and a dirty flag set by invalidateAll and cleared
 * by executeBindings marks pending work.
 */
package com.telvono.beprojects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.beprojects.R;

public class BeProjectsFragmentProjectBindingImpl extends BeProjectsFragmentProjectBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout. The pager, details view, transition helper and
        // recycler_view take slots 1 to 4.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.details_view, 2);
        sViewsWithIds.put(R.id.transition_helper_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;

    public BeProjectsFragmentProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BeProjectsFragmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The custom view casts need the layout to use exactly these classes at these ids, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telvono.beprojects.viewer.ui.views.ProjectDetailsView) bindings[2]
            , (com.telvono.beprojects.viewer.ui.views.ProjectTransitionHelperView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag resets.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll until executeBindings runs.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
