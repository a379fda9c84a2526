/*
 * Concrete binding for the inbox folder switcher popup: the constructor has mapBindings() fill
 * eight slots, passes seven of them to the superclass and clears the tag of the FrameLayout in
 * slot 0. Nothing is bound, so dirtyFlags only marks one pending pass: invalidateAll() sets 1,
 * hasPendingBindings() reports it and executeBindings() clears it under the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowInboxFolderSwitcherBindingImpl extends PopupWindowInboxFolderSwitcherBinding {
    public long dirtyFlags;
    
    /**
     * Six ids are plain numbers and the last is read from R.id.focusView; each id's slot is where
     * its view lands in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429722, 1);
        sViewsWithIds.put(2131429723, 2);
        sViewsWithIds.put(2131429720, 3);
        sViewsWithIds.put(2131428057, 4);
        sViewsWithIds.put(2131428058, 5);
        sViewsWithIds.put(2131428056, 6);
        sViewsWithIds.put(com.telvono.behance.R.id.focusView, 7);
    }

    public PopupWindowInboxFolderSwitcherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // There are 8 slots: the FrameLayout root at 0, six mapped views at 1 to 6 and focusView at 7.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }
    private PopupWindowInboxFolderSwitcherBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 6 is iconPrimary, 4 rowPrimary, 5 labelPrimary, 3 iconSecondary, 1 rowSecondary, 2
        // labelSecondary and 7 focusView, which is cast only to View, so any view type fits.
        super(bindingComponent, view, 0, (ImageView) views[6], (ConstraintLayout) views[4], (TextView) views[5], (ImageView) views[3], (ConstraintLayout) views[1], (TextView) views[2], (android.view.View) views[7]);
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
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
