/*
 * Concrete binding for the image module layout, with the same construction sequence as the other
 * Impl classes here: map views, pass them up, clear the root tag, register on root, then
 * invalidate. Slot 1 becomes moduleImage, 2 overlayView, 3 captionWebView and 4 containerLayout.
 * mDirtyFlags then carries one bit that invalidateAll sets and executeBindings clears, each under
 * the instance lock.
 */
package com.telvono.beprojects.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeProjectsViewHolderImageModuleBindingImpl extends BeProjectsViewHolderImageModuleBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1's id is the same one the collection module component binding registers; slots 2
        // to 4 reuse the ids of the embed and media collection bindings.
        sViewsWithIds.put(2131429421, 1);
        sViewsWithIds.put(2131428636, 2);
        sViewsWithIds.put(2131428635, 3);
        sViewsWithIds.put(2131430486, 4);
    }

    public BeProjectsViewHolderImageModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BeProjectsViewHolderImageModuleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 0 observed fields; the casts run in slot order 3, 2, 1, 4 to match the parent's
        // parameters.
        super(bindingComponent, root, 0, (WebView) bindings[3], (View) bindings[2], (ImageView) bindings[1],
                (LinearLayout) bindings[4]);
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
