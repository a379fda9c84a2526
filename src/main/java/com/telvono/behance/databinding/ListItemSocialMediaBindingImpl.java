/*
 * Maps five views of the social media row by id into a six-slot array, passes them to the parent
 * constructor and keeps one dirty bit for rebinds. No variable or observed field is bound, so
 * executeBindings only resets dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListItemSocialMediaBindingImpl extends ListItemSocialMediaBinding {

    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(2131430463, 1);
        viewIdToIndex.put(2131430464, 2);
        viewIdToIndex.put(2131430465, 3);
        viewIdToIndex.put(2131429593, 4);
        // This entry keys slot 5 by its R.id constant. SparseIntArray.put replaces any earlier
        // value for the same key, so the id must differ from the four above for every slot to stay
        // mapped.
        viewIdToIndex.put(com.telvono.behance.R.id.socialMediaVerificationStatus, 5);
    }

    public ListItemSocialMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private ListItemSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the action icon, slot 1 iconImage, slot 2 labelText, slot 3 the status icon
        // stored as badgeImage and slot 5 socialMediaVerificationStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind.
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
        // Always false, because localFieldCount is 0 and nothing is observed.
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
