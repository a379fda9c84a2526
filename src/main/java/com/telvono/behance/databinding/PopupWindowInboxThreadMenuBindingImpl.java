/*
 * Concrete binding for the inbox thread menu popup: the constructor has mapBindings() fill 18
 * slots, hands 17 of them to the superclass in its parameter order and clears the tag of the
 * FrameLayout in slot 0. Nothing is bound, so dirtyFlags only marks one pending pass between
 * invalidateAll() and executeBindings(), and setVariable() stores nothing.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowInboxThreadMenuBindingImpl extends PopupWindowInboxThreadMenuBinding {
    public long dirtyFlags;
    
    /**
     * 17 view ids go to slots 1 to 17; slot 0 is the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430844, 1);
        sViewsWithIds.put(2131430845, 2);
        sViewsWithIds.put(2131430834, 3);
        sViewsWithIds.put(2131430835, 4);
        sViewsWithIds.put(2131430618, 5);
        sViewsWithIds.put(2131430619, 6);
        sViewsWithIds.put(2131429261, 7);
        sViewsWithIds.put(2131429262, 8);
        sViewsWithIds.put(2131428059, 9);
        sViewsWithIds.put(2131428060, 10);
        sViewsWithIds.put(2131430726, 11);
        sViewsWithIds.put(2131430727, 12);
        sViewsWithIds.put(2131428158, 13);
        sViewsWithIds.put(2131428159, 14);
        sViewsWithIds.put(2131430240, 15);
        sViewsWithIds.put(2131430241, 16);
        sViewsWithIds.put(2131428919, 17);
    }

    public PopupWindowInboxThreadMenuBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 18 slots: slot 0 plus the 17 mapped views.
        this(component, view, mapBindings(component, view, 18, null, sViewsWithIds));
    }
    private PopupWindowInboxThreadMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are not in option order: option1Label is slot 9 with its divider at 10,
        // option9Label is slot 1 with its divider at 2, and option3Label is slot 17 with no
        // divider. Moving a slot means changing its position here too, and a wrong view type
        // throws ClassCastException.
        super(bindingComponent, view, 0, (TextView) views[9], (View) views[10], (TextView) views[13], (View) views[14], (TextView) views[17], (TextView) views[7], (View) views[8], (TextView) views[15], (View) views[16], (TextView) views[5], (View) views[6], (TextView) views[11], (View) views[12], (TextView) views[3], (View) views[4], (TextView) views[1], (View) views[2]);
        // -1 sets every bit until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flag beyond hasPendingBindings(), so clearing it completes the pass.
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
            // Setting 1 keeps hasPendingBindings() true until the next executeBindings() runs.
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
