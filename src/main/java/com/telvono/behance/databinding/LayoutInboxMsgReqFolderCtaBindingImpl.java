/*
 * Collects the views of the message-request folder layout by id into a seven-slot array and passes
 * six of them to the parent constructor. It tracks one dirty bit. With no variable or observed
 * field, a rebind only clears that bit.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutInboxMsgReqFolderCtaBindingImpl extends LayoutInboxMsgReqFolderCtaBinding {

    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        // Each value is the array slot that the view with this id lands in; slot 0 is reserved for
        // the root.
        viewIdToIndex.put(2131430488, 1);
        viewIdToIndex.put(2131430489, 2);
        viewIdToIndex.put(2131429781, 3);
        viewIdToIndex.put(2131427366, 4);
        viewIdToIndex.put(2131428154, 5);
        viewIdToIndex.put(2131428912, 6);
    }

    public LayoutInboxMsgReqFolderCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }
    private LayoutInboxMsgReqFolderCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 become folderNameText, countText and actionText; slots 3, 1 and 2 are
        // passed in as the two containers and the hint view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, setRootTag links the root view to this binding so
        // the binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears the bit.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and so no observed field can report a change.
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
