/*
 * Creates the proposal card binding over an inflated view tree. mapBindings returns thirteen slots
 * keyed by the ids in sViewsWithIds, and the private constructor casts them into the base
 * constructor's arguments. The root's tag is then cleared, the binding is attached to the root and
 * marked dirty. Later passes only clear dirtyFlags, because executeBindings sets no view values.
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

public class ViewProjectProposalCardBindingImpl extends ViewProjectProposalCardBinding  {

    /**
     * Twelve ids map to slots 1 through 12; slot 0 is kept for the root, which gives an array size
     * of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131430179, 1);
        sViewsWithIds.put(2131429449, 2);
        sViewsWithIds.put(2131429318, 3);
        sViewsWithIds.put(2131429371, 4);
        sViewsWithIds.put(2131429370, 5);
        sViewsWithIds.put(2131429443, 6);
        sViewsWithIds.put(2131429004, 7);
        sViewsWithIds.put(2131429719, 8);
        sViewsWithIds.put(2131429717, 9);
        sViewsWithIds.put(2131429714, 10);
        sViewsWithIds.put(2131428597, 11);
        sViewsWithIds.put(2131429297, 12);
    }

    public ViewProjectProposalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewProjectProposalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a view of another class at
        // that id fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (View) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (CardView) bindings[1]
            );
        // contentLayout holds slot 0, the root ConstraintLayout, so this clears the root's tag
        // before setRootTag puts this binding on it.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so every field is set before the binding is marked dirty and requestRebind() is called.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Written under the lock, so a concurrent hasPendingBindings sees either the old value
            // or the new one.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
