/*
 * Concrete binding for the item_live_tool_timeline_chapter layout. mapBindings fills a six-slot
 * array from the root view. The private constructor casts slots 1 to 5 into the parent's
 * arguments, clears the tag of the ConstraintLayout in slot 0 and sets the root tag. The dirty
 * flags then carry all state: invalidateAll() sets 0x1 and requests a rebind, executeBindings()
 * zeroes them without writing a view, and onFieldChange() returns false for every field.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveToolTimelineChapterBindingImpl extends ItemLiveToolTimelineChapterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot, and the super call reads them as slot 4 for the thumbnail, 1 for
        // the play image, 3 for the title, 2 for the duration and 5 for the Guideline. mapBindings
        // gets a count of 6: the root's slot 0 plus these five.
        sViewsWithIds.put(2131428680, 1);
        sViewsWithIds.put(2131428682, 2);
        sViewsWithIds.put(2131428681, 3);
        sViewsWithIds.put(2131428061, 4);
        sViewsWithIds.put(2131429387, 5);
    }

    public ItemLiveToolTimelineChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemLiveToolTimelineChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Guideline) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run; invalidateAll() sets the single bit 0x1 and then calls
        // requestRebind().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value counts as pending. So this is true from invalidateAll() until
     * executeBindings() sets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
