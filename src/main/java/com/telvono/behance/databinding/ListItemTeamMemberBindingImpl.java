package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemTeamMemberBindingImpl extends ListItemTeamMemberBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits start set. The constructor's invalidateAll() call narrows this to 1.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views.
    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        // The root takes index 0, so these three ids fill indexes 1 to 3 and mapBindings() is asked for 4
        // slots.
        ids.put(2131429693, 1);
        ids.put(2131429695, 2);
        ids.put(2131429694, 3);
    }

    public ListItemTeamMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ListItemTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // The name comes from index 3 and the role from index 2, which is not the id map's order.
        // Swapping them would show each text in the other's view.
        super(bindingComponent, root, 0, (ImageView) boundViews[1], (TextView) boundViews[3], (TextView) boundViews[2]);
        ((LinearLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so no field change can flag a rebind.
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
                // Reports pending bindings while any bit is set.
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1 before requestRebind() runs.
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
