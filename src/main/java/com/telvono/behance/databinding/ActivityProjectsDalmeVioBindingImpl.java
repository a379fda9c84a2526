/*
 * Binds a layout whose container view includes a toolbar layout, putting the views that
 * mapBindings finds into the parent class's fields. The static tables tell mapBindings which slot
 * receives the include's binding and which slots receive other views. The constructor casts those
 * slots, registers the toolbar binding and marks everything dirty. mDirtyFlags is the shared state
 * and is only touched while holding the lock on this: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them together with the toolbar's state, and executeBindings clears them
 * and forwards the pass to the toolbar.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBtnBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public class ActivityProjectsDalmeVioBindingImpl extends ActivityProjectsDalmeVioBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the 7-element bindings array that the constructor reads from.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1, which is the LinearLayout container, holds one include of this
        // layout. Its binding goes into slot 2, which the constructor casts to the toolbar binding
        // type.
        sIncludes.setIncludes(1,
            new String[] {"item_toolbar_with_back_icon_title_btn"},
            new int[] {2},
            new int[] {com.telvono.behance.R.layout.item_toolbar_with_back_icon_title_btn});
        // Each key maps to the slot that mapBindings fills with the matching view. Slots 3, 4, 5
        // and 6 are then cast to View, SwipeRefreshLayout, RecyclerView and EmptyStatesView in
        // that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429003, 3);
        sViewsWithIds.put(2131430553, 4);
        sViewsWithIds.put(2131430176, 5);
        sViewsWithIds.put(2131429064, 6);
    }

    public ActivityProjectsDalmeVioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 7-element array with the root
        // ConstraintLayout in slot 0. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProjectsDalmeVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 1 is one tracked local field, the toolbar, which onFieldChange() watches as local field 0
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (EmptyStatesView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (ItemToolbarWithBackIconTitleBtnBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // let the included toolbar report its changes to this binding
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Clears the tag that mapBindings left on the container. setRootTag then tags root with
        // this binding so the binding can be found from the view.
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is left to onFieldChange. The toolbar is invalidated
                // next so that its own views also rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending here, even when this
        // binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and field id 0 means all of its properties. Only that pair
        // sets bit 0x1 and returns true to ask for a rebind; every other combination returns
        // false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work begins, so a change that arrives during
            // the pass sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so the pass only runs the included
        // toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * all 64 bits start set; the constructor's invalidateAll() then narrows this to 0x2
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
