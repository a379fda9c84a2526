package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewMessageRecipientChipViewBindingImpl extends NewMessageRecipientChipViewBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 1.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views.
    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        // One mapped id at index 1, plus the root at 0, gives the count 2 passed to mapBindings().
        ids.put(2131430194, 1);
    }

    public NewMessageRecipientChipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private NewMessageRecipientChipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // A localFieldCount of 0 means nothing is observable, which matches onFieldChange() always returning
        // false.
        super(bindingComponent, root, 0, (TextView) boundViews[1]);
        ((FrameLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                // True while any bit is set, so it stays true from invalidateAll() until executeBindings() clears the flags.
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1 before requestRebind() runs.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
