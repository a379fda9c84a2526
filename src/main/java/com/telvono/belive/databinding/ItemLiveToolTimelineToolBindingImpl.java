/*
 * Connects the views of one inflated layout to the typed fields of its abstract base. The layout
 * declares no variables or expressions, so there is nothing to evaluate. The public constructor
 * has mapBindings collect the root and five id-tagged views into an array, and the private
 * constructor hands them to the base. invalidateAll then schedules a rebind, whose executeBindings
 * only clears the dirty flag.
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

public class ItemLiveToolTimelineToolBindingImpl extends ItemLiveToolTimelineToolBinding  {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is left
     * for the root, so the five views take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430666, 1);
        sViewsWithIds.put(2131430668, 2);
        sViewsWithIds.put(2131430664, 3);
        sViewsWithIds.put(2131430673, 4);
        sViewsWithIds.put(2131429387, 5);
    }

    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings to 0, and
     * hasPendingBindings reports true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    public ItemLiveToolTimelineToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array: one root plus the five mapped ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemLiveToolTimelineToolBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // Arguments follow the base constructor's order, not slot order, so slot 5 comes first and
        // slot 1 third. The 0 is the count of observable fields, none here, which is why
        // onFieldChange always returns false.
        super(component, root, 0
            ,objs[5] != null ? (Guideline) objs[5] : null
            ,objs[3] != null ? (TextView) objs[3] : null
            ,objs[1] != null ? (ImageView) objs[1] : null
            ,objs[2] != null ? (TextView) objs[2] : null
            ,objs[4] != null ? (TextView) objs[4] : null
            );
        ((ConstraintLayout) objs[0]).setTag(null);
        // Runs after the root's plain tag is cleared, so setRootTag can record this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings and invalidateAll also use, so a
            // reader never sees a half-finished update.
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
    public final void invalidateAll( ) {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
