/*
 * Binds the freelance project row layout to ViewholderFreelanceProjectBinding. mapBindings fills
 * eight slots: the root ConstraintLayout at 0 and seven views with ids at 1 to 7 through
 * viewIdIndex. The private constructor casts each slot to its view type for the superclass, resets
 * the root's tag, records the binding on the root and invalidates it. With no variables or
 * observed fields, executeBindings() only clears dirtyFlags.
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

public class ViewholderFreelanceProjectBindingImpl extends ViewholderFreelanceProjectBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131429981, 1);
        viewIdIndex.put(2131429446, 2);
        viewIdIndex.put(2131427944, 3);
        viewIdIndex.put(2131429969, 4);
        viewIdIndex.put(2131429968, 5);
        viewIdIndex.put(2131429961, 6);
        viewIdIndex.put(2131429892, 7);
    }

    public ViewholderFreelanceProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at slot 0 plus the seven slots listed in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private ViewholderFreelanceProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the TextView at slot 4 becomes titleView and the one at slot 6 becomes
        // budgetView; changing entries in viewIdIndex without changing these casts would put the
        // wrong view in a field or fail the cast.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (CardView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5]);
        this.rootLayout.setTag(null);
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
