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

public class ListItemUserFollowBindingImpl extends ListItemUserFollowBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 1.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views.
    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        // Four mapped views at indexes 1 to 4, plus the root at 0, give the count 5 passed to mapBindings().
        ids.put(2131430574, 1);
        ids.put(2131430576, 2);
        ids.put(2131429629, 3);
        ids.put(2131429217, 4);
    }

    public ListItemUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ListItemUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // The name is index 4, username 3, avatar 1 and status 2. Three of these are TextViews, so
        // a wrong index is not caught by the casts.
        super(bindingComponent, root, 0, (TextView) boundViews[4], (TextView) boundViews[3], (ImageView) boundViews[1], (TextView) boundViews[2]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit under the lock, so hasPendingBindings() then returns false.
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
            // Resets the flags to exactly 1 before requestRebind() runs.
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
