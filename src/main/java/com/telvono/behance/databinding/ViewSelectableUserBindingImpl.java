/*
 * Builds the selectable user row binding. mapBindings walks the inflated LinearLayout and returns
 * three slots: the root and the two views listed in sViewsWithIds, which become avatarFrame and
 * nameText. The constructor then clears the root's tag, records this binding on it and marks it
 * dirty; executeBindings only resets that mark.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSelectableUserBindingImpl extends ViewSelectableUserBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor leaves it at 1 and executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131428686, 1);
        sViewsWithIds.put(2131430347, 2);
    }

    public ViewSelectableUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root at index 0, the frame at 1 and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewSelectableUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        this.setRootTag(root);
        // Runs after the fields are assigned. It marks the binding dirty and calls requestRebind().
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id and ignores the value.
        return variableSet;
    }
}
