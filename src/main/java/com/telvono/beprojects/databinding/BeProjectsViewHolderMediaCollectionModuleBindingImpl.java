/*
 * Concrete binding for the media collection module layout. Its constructor maps the root and four
 * id-tagged views into five slots, passes slots 1 to 4 to the parent, clears the root tag,
 * attaches itself to root and calls invalidateAll, which sets the dirty bit and schedules a
 * rebind. executeBindings later clears the bit and hasPendingBindings reads it; all three lock the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;

public class BeProjectsViewHolderMediaCollectionModuleBindingImpl
        extends BeProjectsViewHolderMediaCollectionModuleBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    // View ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only this slot-1 id differs from the image and embed bindings; slots 2 to 4 reuse their
        // ids.
        sViewsWithIds.put(2131428720, 1);
        sViewsWithIds.put(2131428636, 2);
        sViewsWithIds.put(2131428635, 3);
        sViewsWithIds.put(2131430486, 4);
    }

    public BeProjectsViewHolderMediaCollectionModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BeProjectsViewHolderMediaCollectionModuleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 must hold a RecyclerView; any other view type under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (WebView) bindings[3], (View) bindings[2], (RecyclerView) bindings[1],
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
            // Example: a flag of 1 after construction gives true; after executeBindings, 0 gives
            // false.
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
