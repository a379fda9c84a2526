/*
 * Builds the proposal payment binding. sViewsWithIds maps sixteen view ids to slots 1 to 16,
 * mapBindings collects the views into a seventeen-slot array, and the private constructor casts
 * each slot to the type the parent expects. Slot 0, the root ConstraintLayout, becomes
 * paymentFooterContainer. The class binds no variables, so its runtime state is only the dirty
 * flag that construction and invalidateAll set to 1, executeBindings resets and hasPendingBindings
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewholderProposalPaymentBindingImpl extends ViewholderProposalPaymentBinding {

    /**
     * The last three entries use R.id constants and the rest use numeric ids. Either way, a slot
     * is filled only when its key is the id of a view under the root.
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
        sViewsWithIds.put(2131430836, 7);
        sViewsWithIds.put(2131430257, 8);
        sViewsWithIds.put(2131430259, 9);
        sViewsWithIds.put(2131429622, 10);
        sViewsWithIds.put(2131429564, 11);
        sViewsWithIds.put(2131430736, 12);
        sViewsWithIds.put(2131428086, 13);
        sViewsWithIds.put(com.telvono.behance.R.id.reviewCard, 14);
        sViewsWithIds.put(com.telvono.behance.R.id.unlockedFilesMessage, 15);
        sViewsWithIds.put(com.telvono.behance.R.id.attachmentsRecycler, 16);
    }

    public ViewholderProposalPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds) );
    }

    private ViewholderProposalPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot; for example, slot 13 becomes paymentList and slot 8 becomes
        // paymentCard. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[3], (RecyclerView)bindings[13], (CardView)bindings[1], (ConstraintLayout)bindings[2], (TextView)bindings[11], (ImageView)bindings[10], (TextView)bindings[4], (TextView)bindings[6], (LinearLayout)bindings[5], (CardView)bindings[8], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[0], (TextView)bindings[12], (TextView)bindings[7], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[16]);
        // Every bit set marks the whole binding dirty until invalidateAll() resets it to 1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag, since this field is slot 0, so that setRootTag can store the
        // binding there.
        this.paymentFooterContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All flag access holds the same lock, so a clear here cannot be lost to a concurrent invalidateAll().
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
