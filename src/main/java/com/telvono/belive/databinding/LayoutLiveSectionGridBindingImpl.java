/*
 * Binds the live section grid layout to its views without any data variables. The public
 * constructor has mapBindings walk the inflated root into a five-slot array, using sViewsWithIds
 * to place the action button, list, title and empty-states view at slots 1 to 4, and the private
 * constructor casts those slots into typed fields. Construction ends by marking the binding dirty
 * and requesting a rebind. executeBindings then only clears mDirtyFlags, and hasPendingBindings
 * reports whether it is set, both under the instance lock.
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

public class LayoutLiveSectionGridBindingImpl extends LayoutLiveSectionGridBinding {

    /**
     * Id-to-slot table for mapBindings. The ids take slots 1 to 4, and slot 0 is read by the
     * private constructor as the root ConstraintLayout.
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
     * Only 0 and 1 are ever written, so any nonzero value means a rebind is pending. It is read
     * and written only inside synchronized (this).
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

    public LayoutLiveSectionGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is one slot for the root plus the four ids in sViewsWithIds. The null include
        // table means no nested include bindings are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutLiveSectionGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: 4 is the empty-states view, 0 the container, 2 the list, 3
        // the title and 1 the button. A view the layout lacks leaves its slot null, and the cast
        // passes that null through.
        this(bindingComponent, root, (EmptyStatesView) bindings[4], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2], (TextView) bindings[3], (Button) bindings[1]);
        // Removes the layout tag that mapping relied on. setRootTag then records this binding on
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Queues one first rebind even though there is no data to bind.
        invalidateAll();
    }

    /**
     * For callers that already hold the views. It skips mapping, tag clearing and the initial
     * invalidate.
     */
    public LayoutLiveSectionGridBindingImpl(DataBindingComponent bindingComponent, View root,
            EmptyStatesView liveSectionEmptyStatesView, ConstraintLayout liveSectionContainer,
            RecyclerView liveSectionRecyclerView, TextView liveSectionTitleView, Button liveSectionActionButton) {
        super(bindingComponent, root, liveSectionEmptyStatesView, liveSectionContainer, liveSectionRecyclerView,
                liveSectionTitleView, liveSectionActionButton);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variableId and ignores the value, because this binding has no
        // variable fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
