/*
 * Binds the inbox message search result row to ViewholderInboxMessageSearchResultBinding.
 * mapBindings fills ten slots: the root ConstraintLayout at 0 and nine views at 1 to 9, located by
 * the ids in viewIdIndex, the last through R.id.parentEntityLabel. The private constructor casts
 * each slot into the superclass, clears the root's tag, records the binding on the root and
 * invalidates it. With no variables or observed fields, the binding's only state is dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.network.inbox.ui.InboxThreadMultiRecipientAvatarView;

public class ViewholderInboxMessageSearchResultBindingImpl extends ViewholderInboxMessageSearchResultBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131430189, 1);
        viewIdIndex.put(2131429810, 2);
        viewIdIndex.put(2131429942, 3);
        viewIdIndex.put(2131429941, 4);
        viewIdIndex.put(2131430614, 5);
        viewIdIndex.put(2131430613, 6);
        viewIdIndex.put(2131430625, 7);
        viewIdIndex.put(2131428692, 8);
        viewIdIndex.put(com.telvono.behance.R.id.parentEntityLabel, 9);
    }

    public ViewholderInboxMessageSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus slots 1 to 9; a new viewIdIndex entry at slot 10 would
        // need this raised to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private ViewholderInboxMessageSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to subtitleView and slot 5 to timeView, the reverse of their slot order, so
        // viewIdIndex and these casts must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (InboxThreadMultiRecipientAvatarView) bindings[2], (Barrier) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (android.widget.TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
