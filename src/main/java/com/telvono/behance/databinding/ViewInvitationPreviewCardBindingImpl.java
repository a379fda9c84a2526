/*
 * Builds the invitation preview card binding from an already inflated view tree and tracks whether
 * a rebind is pending. The public constructor asks ViewDataBinding.mapBindings to collect the
 * views into a 17-slot array. The private constructor casts each slot to its widget type and hands
 * the views to the base class. It then clears the root's tag, registers this binding on the root
 * and marks everything dirty. With no expressions to evaluate, executeBindings only clears
 * dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewInvitationPreviewCardBindingImpl extends ViewInvitationPreviewCardBinding  {

    /**
     * Maps each view id to its slot in the bindings array. It is filled once in the static block
     * before any constructor runs, and mapBindings reads it to place each view it finds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor narrows it to 1 through invalidateAll().
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        // Slots start at 1 because index 0 holds the root view; sixteen ids fill slots 1 to 16,
        // which is why the array size passed to mapBindings is 17.
        sViewsWithIds.put(2131428792, 1);
        sViewsWithIds.put(2131430632, 2);
        sViewsWithIds.put(2131430738, 3);
        sViewsWithIds.put(2131430819, 4);
        sViewsWithIds.put(2131429479, 5);
        sViewsWithIds.put(2131429478, 6);
        sViewsWithIds.put(2131429481, 7);
        sViewsWithIds.put(2131429474, 8);
        sViewsWithIds.put(2131429480, 9);
        sViewsWithIds.put(2131429477, 10);
        sViewsWithIds.put(2131429473, 11);
        sViewsWithIds.put(2131428638, 12);
        sViewsWithIds.put(2131429062, 13);
        sViewsWithIds.put(2131429061, 14);
        sViewsWithIds.put(2131428672, 15);
        sViewsWithIds.put(2131429060, 16);
    }

    /**
     * Routes through a second constructor because Java allows no statement before this() or
     * super(), so mapBindings must run inside the argument list. The resulting array then feeds
     * all the casts.
     */
    public ViewInvitationPreviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ViewInvitationPreviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at a slot has a different class from the cast type, construction throws
        // ClassCastException. A slot whose id was not found in the tree stays null, and so does
        // the matching argument.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (Guideline) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (Barrier) bindings[11]
            , (Barrier) bindings[8]
            , (Button) bindings[10]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Called last so that every field is assigned before the binding is marked dirty and requestRebind()
        // runs.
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
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work until executeBindings stores 0.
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
        // Called after the lock is released, so the scheduling done by requestRebind does not run
        // while this object's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing from the value.
        boolean variableSet = true;
        return variableSet;
    }
}
