/*
 * Binds a layout with a ConstraintLayout root, a LinearLayout at slot 1 that includes a toolbar, a
 * WebView and a ProgressBar, and no variables. mapBindings() fills a five-slot array from the
 * static tables, and the private constructor casts those slots into the superclass fields. Pending
 * work sits in a bit mask. invalidateAll() sets bit 1 and resets the toolbar, and onFieldChange()
 * sets bit 0 when the toolbar reports a change. executeBindings() clears the mask and then runs
 * the toolbar's bindings.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHtmlContentRendererBindingImpl extends ActivityHtmlContentRendererBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Only slot 1, the LinearLayout, has an include, and the toolbar binding lands in slot 2.
        // The last array holds the included layout's resource id.
        sIncludes.setIncludes(1, new String[] {"item_toolbar_with_back_icon_title_v2"}, new int[] {2}, new int[] {2131624462});
        sViewsWithIds = new SparseIntArray();
        // These two ids fill slots 3 and 4, which the constructor casts to the WebView and the
        // ProgressBar.
        sViewsWithIds.put(2131429394, 3);
        sViewsWithIds.put(2131429393, 4);
    }
    // Bit 0: included toolbar changed; bit 1: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityHtmlContentRendererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlContentRendererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar only, matching onFieldChange() case 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (com.telvono.becore.databinding.ItemToolbarWithBackIconTitleV2Binding) bindings[2]
            );
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        // Guarded because the cast slot may be null. It is set before invalidateAll(), which calls
        // toolbarBinding.invalidateAll().
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when the own mask is clear. Pending work in the toolbar still makes
        // this binding report true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns, so a pending bit 0 is dropped; toolbarBinding.invalidateAll() runs next
                // anyway.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithBackIconTitleV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithBackIconTitleV2Binding ToolbarBindingViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value and returns true, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
