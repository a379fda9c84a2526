/*
 * Builds the availability checklist binding from an inflated view tree. The public constructor has
 * mapBindings fill a ten-slot array, with the root in slot 0 and the ids from sViewsWithIds in
 * slots 1 to 9. The private constructor casts those slots into the nine views the parent
 * constructor takes, then clears the root tag, records the binding on the root and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags and touch it only
 * under the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogJobAvailabilityChecklistBindingImpl extends DialogJobAvailabilityChecklistBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids plus the root in slot 0 give the size of 7 passed to mapBindings.
        sViewsWithIds.put(2131430046, 1);
        sViewsWithIds.put(2131430632, 2);
        sViewsWithIds.put(2131428932, 3);
        sViewsWithIds.put(2131429037, 4);
        sViewsWithIds.put(2131428779, 5);
        sViewsWithIds.put(2131429317, 6);
        // These three ids fill slots 7 to 9, so with slots 0 to 9 in use the array passed to
        // mapBindings needs size 10.
        sViewsWithIds.put(com.telvono.behance.R.id.editAvailability, 7);
        sViewsWithIds.put(com.telvono.behance.R.id.connectToPayment, 8);
        sViewsWithIds.put(com.telvono.behance.R.id.haveMinProjects, 9);
    }

    public DialogJobAvailabilityChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogJobAvailabilityChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText reads slot 5, firstItem slot 4 and secondItem slot 6. Slot 1 must hold an
        // ImageView for the thirdItemCheck cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so setRootTag(root) can attach this binding to the
        // root, and invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with bit 0x1 under the lock before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the local field count of 0 passed to super means no
     * field is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
