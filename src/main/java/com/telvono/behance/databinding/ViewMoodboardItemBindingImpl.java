/*
 * Creates the moodboard item binding from an inflated view. mapBindings fills a six-slot array by
 * view id, and the private constructor casts the slots and passes them to the base class. The root
 * card is then untagged, linked back to this binding and marked dirty. executeBindings has no view
 * values to write and only resets dirtyFlags, which hasPendingBindings reads.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMoodboardItemBindingImpl extends ViewMoodboardItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All 64 bits are set until the constructor's invalidateAll stores 1. executeBindings stores
     * 0, the only value for which hasPendingBindings answers false.
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131429754, 1);
        sViewsWithIds.put(2131430866, 2);
        sViewsWithIds.put(2131430167, 3);
        sViewsWithIds.put(2131430865, 4);
        sViewsWithIds.put(2131430170, 5);
    }

    public ViewMoodboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root, and indexes 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewMoodboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // cardView comes from slot 0, the root itself, so it is not null here. The plain tag
        // mapBindings read from it is cleared before setRootTag stores this binding on the root.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Runs after every field is set, marking the binding dirty and then calling requestRebind().
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check happens under the same lock that executeBindings() and invalidateAll() use to write the flag.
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
            dirtyFlags = 0x1L;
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
