/*
 * Binds the social-media layout, which has no data variables, to the fields of
 * ViewUserInfoSocialMediaBinding. mapBindings fills three slots: the root ConstraintLayout at 0
 * and the two views listed in viewIdIndex at 1 and 2. Rebinding state lives in dirtyFlags. The
 * constructor's invalidateAll() sets it and requests a rebind, and executeBindings() resets it to
 * 0 without touching any view.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUserInfoSocialMediaBindingImpl extends ViewUserInfoSocialMediaBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Non-zero from the start, so a fresh binding counts as pending until its first
     * executeBindings().
     */
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131430781, 1);
        viewIdIndex.put(2131430783, 2);
    }

    public ViewUserInfoSocialMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private ViewUserInfoSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
        // rootLayout was assigned by the super call just above and refers to slot 0, so this
        // clears the root view's plain tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
