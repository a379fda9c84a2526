/*
 * Concrete binding for the signed-out feed layout. mapBindings() walks the root view into a 7-slot
 * array using the six ids in sViewsWithIds, with slot 0 for the root. The private constructor
 * casts those slots into the base class fields. With no variables or observed fields, dirtyFlags
 * only records whether a rebind is pending: invalidateAll() sets it, executeBindings() clears it
 * and hasPendingBindings() reads it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public class FragmentSignedOutFeedBindingImpl extends FragmentSignedOutFeedBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 1 to 6, plus slot 0 for the root ConstraintLayout, make up the 7 passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signed_out_feed_not_signed_in, 1);
        sViewsWithIds.put(R.id.signed_out_feed_behance_logo, 2);
        sViewsWithIds.put(R.id.signed_out_feed_feed_label_divider, 3);
        sViewsWithIds.put(R.id.signed_out_feed_recycler_view, 4);
        sViewsWithIds.put(R.id.signed_out_feed_empty_states_view, 5);
        sViewsWithIds.put(R.id.signed_out_feed_padding_view, 6);
    }
    /**
     * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

public FragmentSignedOutFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null stands in place of the included-layout table, because this layout includes none.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));

}
    private  FragmentSignedOutFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing to observe and onFieldChange() returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[6]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after super has assigned the fields and setRootTag() has run, so the rebind
        // it requests is made on a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound from expressions, so a pass only clears the flag.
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
                // Single flag 0x1L, mapped to no field. Worked example: -1L at field init, 0x1L
                // after the constructor's call, 0 after executeBindings(), and 0x1L again on the
                // next call here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields there is no localFieldId to handle.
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
