/*
 * Builds the message-sent dialog binding from an inflated view tree. mapBindings fills a six-slot
 * array, with the root in slot 0 and the five ids from sViewsWithIds in slots 1 to 5. The private
 * constructor then casts those slots into the views the parent takes. The binding holds no
 * variables or observed fields, so its only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentMessageSentBindingImpl extends DialogFragmentMessageSentBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids plus the root in slot 0 give the size of 6 passed to mapBindings.
        sViewsWithIds.put(2131428624, 1);
        sViewsWithIds.put(2131428151, 2);
        sViewsWithIds.put(2131429712, 3);
        sViewsWithIds.put(2131429710, 4);
        sViewsWithIds.put(2131430827, 5);
    }

    public DialogFragmentMessageSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFragmentMessageSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps by position: slot 2 to the background image, slot 1 to the close button, slot 4 to
        // the message, slot 3 to the title and slot 5 to the send button. A slot holding another
        // view type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so setRootTag(root) can attach this binding to the
        // root, and invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Under the lock, sets bit 0x1 in place of the all-ones starting value, then calls requestRebind().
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes no view values, so after a rebind the views keep what the
     * layout gave them.
     */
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
