/*
 * Concrete binding for the text module layout. Its constructor maps the root and two views into
 * three slots, forwards slot 1 as the web view and slot 2 as the container, clears the root tag,
 * registers on root and invalidates. mDirtyFlags then holds a single bit set by invalidateAll and
 * cleared by executeBindings, each under the instance lock.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;

public class BeProjectsViewHolderTextModuleBindingImpl extends BeProjectsViewHolderTextModuleBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 reuses the id that is slot 3 in the image, embed and media collection bindings,
        // and slot 2 reuses their slot 4 id.
        sViewsWithIds.put(2131428635, 1);
        sViewsWithIds.put(2131430486, 2);
    }

    public BeProjectsViewHolderTextModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BeProjectsViewHolderTextModuleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 must be a NotifyOnHeightIncreaseWebView; any other type there throws
        // ClassCastException.
        super(bindingComponent, root, 0, (NotifyOnHeightIncreaseWebView) bindings[1], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // True from construction until executeBindings runs.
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
