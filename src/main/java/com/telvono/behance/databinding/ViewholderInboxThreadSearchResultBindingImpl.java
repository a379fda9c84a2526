/*
 * Builds the inbox search result binding from an inflated root view. A static id table tells
 * mapBindings which view goes into which slot of a seven-element array, and the private
 * constructor casts those slots into the parent's fields. The class binds no variables or
 * expressions, so its only state is one dirty flag. The constructor and invalidateAll set the flag
 * to 1 and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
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

public class ViewholderInboxThreadSearchResultBindingImpl extends ViewholderInboxThreadSearchResultBinding {

    /**
     * Keys are view ids and values are array slots. Slot 0 is the root, so these six entries fill
     * slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428784, 1);
        sViewsWithIds.put(2131429942, 2);
        sViewsWithIds.put(2131429941, 3);
        sViewsWithIds.put(2131428785, 4);
        sViewsWithIds.put(2131428692, 5);
        sViewsWithIds.put(com.telvono.behance.R.id.parentEntityLabel, 6);
    }

    public ViewholderInboxThreadSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds) );
    }

    /**
     * The slot number decides which view reaches which parent field; for example, slot 1 becomes
     * thumbnailImage and slot 6 becomes parentEntityLabel.
     */
    private ViewholderInboxThreadSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[1], (TextView)bindings[4], (Barrier)bindings[3], (TextView)bindings[2], (android.widget.TextView) bindings[6]);
        // Starts with every bit set; invalidateAll() below narrows this to the single flag bit.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locks on this so that executeBindings, hasPendingBindings and invalidateAll never interleave their reads and writes of the flag.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
