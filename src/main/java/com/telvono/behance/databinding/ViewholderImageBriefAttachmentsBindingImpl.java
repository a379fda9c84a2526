/*
 * Binds the image attachment row layout to ViewholderImageBriefAttachmentsBinding. mapBindings
 * collects four slots: the root CardView at 0, and at 1 to 3 the views whose ids viewIdIndex
 * lists. The private constructor casts slots 2, 1 and 3 into the superclass, clears the CardView's
 * tag, stores the binding on the root and then calls invalidateAll(). There are no variables, so
 * executeBindings() only resets dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderImageBriefAttachmentsBindingImpl extends ViewholderImageBriefAttachmentsBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131429156, 1);
        viewIdIndex.put(2131428620, 2);
        viewIdIndex.put(2131429608, 3);
    }

    public ViewholderImageBriefAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private ViewholderImageBriefAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (FrameLayout) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // The root here is a CardView that no field exposes, so getRoot() is the way to reach it;
        // this stores the binding on it.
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
            // Reports pending work from construction until executeBindings() runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // This layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
