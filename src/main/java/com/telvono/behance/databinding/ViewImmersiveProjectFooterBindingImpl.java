/*
 * Concrete binding for the footer layout. It declares no variables and no observable fields. Its
 * constructor lets mapBindings collect the root and eight views with ids into an array, casts each
 * slot to its view type and passes them to the base constructor. The dirty-flag methods follow the
 * usual data-binding cycle, but executeBindings only clears the flag because there is nothing to
 * write to the views.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.behance.R;

public class ViewImmersiveProjectFooterBindingImpl extends ViewImmersiveProjectFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills. For example, R.id.toolTitle goes
        // to slot 7, which the private constructor casts to TextView and passes as toolTitle. Slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ownerTitle, 1);
        sViewsWithIds.put(R.id.ownerAvatar, 2);
        sViewsWithIds.put(R.id.ownerUsername, 3);
        sViewsWithIds.put(R.id.ownerProjectsPreview, 4);
        sViewsWithIds.put(R.id.creativeFieldTitle, 5);
        sViewsWithIds.put(R.id.creativeFieldRecyclerView, 6);
        sViewsWithIds.put(R.id.toolTitle, 7);
        sViewsWithIds.put(R.id.toolRecyclerView, 8);
    }

    public ViewImmersiveProjectFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at index 0 plus the eight ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewImmersiveProjectFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because this binding observes nothing, so onFieldChange is
        // never given an id to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout's tag is cleared, and setRootTag then attaches this binding to the
        // root view.
        this.projectFooterContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one dirty state. This also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work left. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
