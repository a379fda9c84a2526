/*
 * Concrete binding for the embed module layout. Construction maps the root plus four views into a
 * five-slot array, forwards slots 1 to 4 to the parent fields, clears the root's tag, registers
 * the binding on root and calls invalidateAll. From then on mDirtyFlags holds one bit:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.TouchConsumerWebView;

public class BeProjectsViewHolderEmbedModuleBindingImpl extends BeProjectsViewHolderEmbedModuleBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428799, 1);
        sViewsWithIds.put(2131428636, 2);
        sViewsWithIds.put(2131428635, 3);
        sViewsWithIds.put(2131430486, 4);
    }

    public BeProjectsViewHolderEmbedModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 5: slot 0 is the root LinearLayout, and slots 1 to 4 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BeProjectsViewHolderEmbedModuleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 becomes contentWebView, slot 2 overlayView, slot 3 embedWebView and slot 4
        // containerLayout.
        super(bindingComponent, root, 0, (WebView) bindings[3], (View) bindings[2], (TouchConsumerWebView) bindings[1],
                (LinearLayout) bindings[4]);
        // Temporary value; invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Plain assignment rather than OR, since 1 is the only bit this layout uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // Example: after construction the flag is 1, so this returns true until the scheduled
            // executeBindings sets it to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
