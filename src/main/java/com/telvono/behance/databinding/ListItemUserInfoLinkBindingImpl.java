/*
 * Builds the link row's binding from an inflated view tree. mapBindings() scans the tree into an
 * array using the index table, the private constructor casts the entries into the base class
 * fields, and invalidateAll() requests a first pass. The row binds no variables and observes no
 * fields, so the dirty flags only track whether executeBindings() has run since the last
 * invalidation.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemUserInfoLinkBindingImpl extends ListItemUserInfoLinkBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 1.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views.
    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        // Three mapped ids take indexes 1 to 3 and the root takes 0, so mapBindings() is asked for 4 slots.
        ids.put(2131429594, 1);
        ids.put(2131429592, 2);
        ids.put(2131430809, 3);
    }

    public ListItemUserInfoLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ListItemUserInfoLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Index 0 is the root, which becomes containerLayout; the icon, link text and guideline
        // come from indexes 2, 1 and 3.
        super(bindingComponent, root, 0, (ImageView) boundViews[2], (TextView) boundViews[1], (ConstraintLayout) boundViews[0], (Guideline) boundViews[3]);
        // The root's tag is cleared after mapBindings() has read it and before setRootTag() links
        // the root to this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
