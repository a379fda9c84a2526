/*
 * Concrete binding for the feed layout. mapBindings fills a four-slot array with the root at slot
 * 0 and three id-matched views at slots 1 to 3, and the constructor hands them to the base class
 * by position. Nothing is observed and there are no variables, so the dirty mask only records that
 * a rebind was requested, and executeBindings just clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.behance.R;

public class FragmentContentFeedBindingImpl extends FragmentContentFeedBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_states_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.feed_recycler, 3);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x1, the
     * only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public FragmentContentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentContentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
            , (com.telvono.becore.ui.components.TopOffsetSwipeRefresh) bindings[1]
            , (com.telvono.becore.ui.components.EndlessScrollRecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Always false, matching the zero observed local fields passed to the base constructor.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
