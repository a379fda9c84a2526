/*
 * Concrete binding for the hire type filter popup, whose slot 0 is a CardView: the constructor has
 * mapBindings() fill five slots, passes slots 1 to 4 as the options and clears the CardView's tag.
 * Nothing is bound, so dirtyFlags only marks one pending pass, set to 1 by invalidateAll(),
 * reported by hasPendingBindings() and cleared by executeBindings().
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowHireTypeFilterBindingImpl extends PopupWindowHireTypeFilterBinding {
    public long dirtyFlags;
    
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427940, 1);
        sViewsWithIds.put(2131430394, 2);
        sViewsWithIds.put(2131429255, 3);
        sViewsWithIds.put(2131429266, 4);
    }

    public PopupWindowHireTypeFilterBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }
    private PopupWindowHireTypeFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 becomes optionOne, 3 optionTwo, 4 optionThree and 2 optionFour; a slot holding
        // another view type throws ClassCastException.
        super(bindingComponent, view, 0, (TextView) views[1], (TextView) views[3], (TextView) views[4], (TextView) views[2]);
        // -1 sets every bit, and invalidateAll() at the end of the constructor replaces it with 1.
        this.dirtyFlags = -1;
        ((CardView) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                 { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // While this bit is set, hasPendingBindings() reports pending work until the next executeBindings().
            dirtyFlags = 1;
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
        // Returns true for any id without storing anything.
        return variableSet;
    }
}
