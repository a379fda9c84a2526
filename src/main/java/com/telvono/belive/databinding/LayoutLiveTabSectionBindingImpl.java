/*
 * Concrete binding for the live tab section layout, holding no data variables. The inflating
 * constructor has mapBindings collect five views by the id-to-slot table in sViewsWithIds, with
 * the root container at slot 0, then hands the typed views to the base class. It then tags the
 * root with this binding and invalidates, so one rebind is queued. Because nothing is bound, that
 * rebind only resets mDirtyFlags, which every accessor touches under the instance lock.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.belive.R;

public class LayoutLiveTabSectionBindingImpl extends LayoutLiveTabSectionBinding {

    /**
     * The four child ids use slots 1 to 4, leaving slot 0 for the root container cast in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.live_section_action_button, 1);
        sViewsWithIds.put(R.id.live_section_recycler_view, 2);
        sViewsWithIds.put(R.id.live_section_title_view, 3);
        sViewsWithIds.put(R.id.live_section_empty_states_view, 4);
    }

    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings. No other values occur.
     */
    public long mDirtyFlags;

    // Nothing is bound here, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Bindings are pending while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks the binding dirty before requesting a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutLiveTabSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids. No include bindings are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutLiveTabSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds. For example, the title view was put at 3, so bindings[3]
        // becomes the TextView.
        this(bindingComponent, root, (EmptyStatesView) bindings[4], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2], (TextView) bindings[3], (Button) bindings[1]);
        // container here is bindings[0], the root. Its layout tag is cleared so that setRootTag
        // can attach this binding to root.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips view lookup and the initial invalidate, so no rebind is queued by this path.
     */
    public LayoutLiveTabSectionBindingImpl(DataBindingComponent bindingComponent, View root,
            EmptyStatesView emptyStatesView, ConstraintLayout container,
            RecyclerView recyclerView, TextView titleView, Button actionButton) {
        super(bindingComponent, root, emptyStatesView, container, recyclerView,
                titleView, actionButton);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and the value is dropped, because nothing here stores
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }
}
