/*
 * Finds the recipient row's four mapped views by id and passes them to the parent constructor. It
 * keeps one dirty bit that starts fully set, is reset to 0x1 by invalidateAll and is cleared by
 * executeBindings. Nothing is observed and no variable is bound.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListItemInboxNewMessageRecipientBindingImpl extends ListItemInboxNewMessageRecipientBinding {

    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        // Each value is the array slot that view takes; slot 0 is left for the root view.
        viewIdToIndex.put(2131430191, 1);
        viewIdToIndex.put(2131428670, 2);
        viewIdToIndex.put(2131430194, 3);
        viewIdToIndex.put(2131430196, 4);
    }

    public ListItemInboxNewMessageRecipientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private ListItemInboxNewMessageRecipientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the guideline, slot 1 the avatar, slot 3 the name and slot 4 the email text
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so a rebind is already pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // A nonzero value means the binding was invalidated after the last
                // executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
