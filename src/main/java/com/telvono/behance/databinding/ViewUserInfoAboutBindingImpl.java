/*
 * Builds the about section binding. mapBindings collects three slots from the inflated
 * ConstraintLayout; slot 1 becomes aboutText and slot 2 becomes titleText. The constructor untags
 * the root, registers the binding on it and marks it dirty. hasPendingBindings and executeBindings
 * then read and clear that single flag under the object's lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewUserInfoAboutBindingImpl extends ViewUserInfoAboutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until construction finishes, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131427362, 1);
        sViewsWithIds.put(2131430185, 2);
    }

    public ViewUserInfoAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewUserInfoAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Called last so requestRebind() runs with every field set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no view values to set, so clearing the flag completes the rebind.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock that executeBindings() and invalidateAll() take to write it.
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
        // Asks the base class to run the pending bindings later; by then the flag is already 1, so
        // hasPendingBindings reports work.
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
