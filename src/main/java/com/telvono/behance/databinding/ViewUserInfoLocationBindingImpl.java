/*
 * Creates the location row binding from an inflated view. mapBindings fills four slots: index 0 is
 * the ConstraintLayout root, and 1 to 3 come from sViewsWithIds. The private constructor hands the
 * views to the base class, and the root is then untagged, linked to this binding and marked dirty.
 * Rebinding only returns dirtyFlags to zero.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewUserInfoLocationBindingImpl extends ViewUserInfoLocationBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * After construction, every read and write of this flag in this class happens inside a
     * synchronized(this) block.
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131429629, 1);
        sViewsWithIds.put(2131429622, 2);
        sViewsWithIds.put(2131429628, 3);
    }

    public ViewUserInfoLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewUserInfoLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the icon argument, slot 3 to locationText and slot 1 to countryText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs last so requestRebind() sees assigned fields.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id; with a local field count of 0, no observable fields are
        // registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
