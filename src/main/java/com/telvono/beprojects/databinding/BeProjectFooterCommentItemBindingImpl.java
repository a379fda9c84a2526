/*
 * Binds the footer comment row. mapBindings collects the root and two ids into an array, and the
 * constructor casts them into the base fields. mDirtyFlags marks whether a rebind is pending until
 * executeBindings clears it.
 */
package com.telvono.beprojects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.beprojects.R;

public class BeProjectFooterCommentItemBindingImpl extends BeProjectFooterCommentItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the collected array is the root ConstraintLayout, so the avatar takes slot 1
        // and the comment text slot 2.
        sViewsWithIds.put(R.id.footer_avatar_image, 1);
        sViewsWithIds.put(R.id.comment_text, 2);
    }
    public long mDirtyFlags = -1L;

    public BeProjectFooterCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two mapped ids. Adding an id to the table needs this
        // count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BeProjectFooterCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. The first executeBindings then clears
        // the flag.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it, and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
