/*
 * Wires the payment request attachment layout to its binding. mapBindings fills an eight-slot
 * array from the id table, and the private constructor casts each slot into the parent
 * constructor's arguments. The root ConstraintLayout in slot 0 becomes requestDetailsContainer.
 * Binding state is a single dirty flag, set to 1 by construction and invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderPaymentRequestAttachmentBindingImpl extends ViewholderPaymentRequestAttachmentBinding {

    /**
     * Seven ids fill slots 1 to 7, while slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428637, 1);
        sViewsWithIds.put(2131429446, 2);
        sViewsWithIds.put(2131427944, 3);
        sViewsWithIds.put(2131429971, 4);
        sViewsWithIds.put(2131429968, 5);
        sViewsWithIds.put(2131429961, 6);
        sViewsWithIds.put(2131429892, 7);
    }

    public ViewholderPaymentRequestAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds) );
    }

    private ViewholderPaymentRequestAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; for example, slot 3 is cast to LinearLayout
        // as detailsClickContainer, and a view of another type there would throw
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[3], (CardView)bindings[1], (ConstraintLayout)bindings[2], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (LinearLayout)bindings[5], (ConstraintLayout)bindings[0]);
        // Starts with every bit set until invalidateAll() resets it to 1.
        this.mDirtyFlags = -1L;
        // This field holds the root, so this clears the root's tag before setRootTag stores the
        // binding there.
        this.requestDetailsContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
