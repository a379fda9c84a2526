/*
 * Concrete binding for the livestreaming item: the constructor has mapBindings() fill five slots
 * and passes all of them to the superclass, with slot 0, a CardView, as cardContainer. Nothing is
 * bound, so dirtyFlags only marks one pending pass between invalidateAll() and executeBindings(),
 * both under the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileLivestreamingItemBindingImpl extends ProfileLivestreamingItemBinding {
    public long dirtyFlags;
    
    /**
     * Four ids go to slots 1 to 4; slot 0 is the CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427490, 1);
        sViewsWithIds.put(2131429602, 2);
        sViewsWithIds.put(2131430266, 3);
        sViewsWithIds.put(2131429604, 4);
    }

    public ProfileLivestreamingItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }
    private ProfileLivestreamingItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 is rootLayout, 2 thumbnailImage, 4 titleLabel, 3 playOverlay and 0 cardContainer;
        // a view of another type throws ClassCastException at its cast.
        super(bindingComponent, view, 0, (ConstraintLayout) views[1], (ImageView) views[2], (TextView) views[4], (ImageView) views[3], (CardView) views[0]);
        this.dirtyFlags = -1;
        // Reaches slot 0 through the inherited field, which the superclass constructor has just
        // set.
        cardContainer.setTag(null);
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
            // Setting 1 keeps hasPendingBindings() true until executeBindings() clears it.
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
