/*
 * Connects the title-done list binding to an inflated view tree. mapBindings fills a five-slot
 * array, with the root in slot 0 and four ids in slots 1 to 4. The private constructor casts these
 * into the parent's views, clears the root tag, records the binding on the root and calls
 * invalidateAll. Only mDirtyFlags changes afterwards: invalidateAll sets it, hasPendingBindings
 * checks it and executeBindings clears it, each under the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTitleDoneListBindingImpl extends DialogTitleDoneListBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids plus slot 0 give the size of 5 passed to mapBindings.
        sViewsWithIds.put(2131430632, 1);
        sViewsWithIds.put(2131429012, 2);
        sViewsWithIds.put(2131429003, 3);
        sViewsWithIds.put(2131430205, 4);
    }

    public DialogTitleDoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogTitleDoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as a plain View, slot 2 must be a Button, slot 4 a RecyclerView and
        // slot 1 a TextView, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind(). Called last in the constructor.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings resets the flags, because invalidateAll leaves
     * bit 0x1 set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
