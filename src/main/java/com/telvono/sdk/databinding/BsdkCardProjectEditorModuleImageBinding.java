/*
 * Gives typed references to the views of the bsdk_card_project_editor_module_image layout. The
 * constructor has mapBindings fill a six-slot array, casts each slot into a public field, and
 * exposes the RelativeLayout root as bsdkCardProjectEditorModuleImageContainer. The static
 * overloads either defer to DataBindingUtil or inflate the layout themselves and pass the root to
 * bind, which checks its layout tag. No observable fields are registered, so the dirty-flag
 * methods only mark a rebind as pending and then clear it.
 */
package com.telvono.sdk.databinding;

import android.view.View;

import com.telvono.sdk.R;

public class BsdkCardProjectEditorModuleImageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 5 of the mapped array; slot 0 is kept for the root
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_image_view, 1);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_image_tools_container, 2);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_image_delete, 3);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_image_replace, 4);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_image_full_bleed, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bsdkCardProjectEditorModuleImageContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleImageDelete;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleImageFullBleed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleImageReplace;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bsdkCardProjectEditorModuleImageToolsContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleImageView;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1, which
     * executeBindings later clears to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets the flag under the lock shared with hasPendingBindings and executeBindings, then has
     * the base class schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Fields are assigned by slot, not by their order here: image_replace maps to 4, so
     * bindings[4] becomes bsdkCardProjectEditorModuleImageReplace.
     */
    public BsdkCardProjectEditorModuleImageBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is one past the highest slot, 5, so every cast below stays in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bsdkCardProjectEditorModuleImageContainer = (android.widget.RelativeLayout) bindings[0];
        // Cleared only after mapBindings has read it to place the root in slot 0; calling the
        // static bind again on this view afterwards fails the tag check.
        this.bsdkCardProjectEditorModuleImageContainer.setTag(null);
        this.bsdkCardProjectEditorModuleImageDelete = (android.widget.ImageView) bindings[3];
        this.bsdkCardProjectEditorModuleImageFullBleed = (android.widget.ImageView) bindings[5];
        this.bsdkCardProjectEditorModuleImageReplace = (android.widget.ImageView) bindings[4];
        this.bsdkCardProjectEditorModuleImageToolsContainer = (android.widget.LinearLayout) bindings[2];
        this.bsdkCardProjectEditorModuleImageView = (android.widget.ImageView) bindings[1];
        // Attaches this binding to the root under a keyed tag so DataBindingUtil.getBinding can
        // find it, then marks it dirty so the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true after construction and after invalidateAll, and false once executeBindings has
     * reset the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base constructor was given 0 local fields, so the switch has no cases and no field
     * change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags atomically under the lock; nothing is written to the views, so
     * the call only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Attaches to the parent only when attachToRoot is true; the parent is still used for layout
     * parameters when it is not null.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and resolves the binding class registered for this
     * layout.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (BsdkCardProjectEditorModuleImageBinding)androidx.databinding.DataBindingUtil.<BsdkCardProjectEditorModuleImageBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_card_project_editor_module_image, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters, and then goes
     * through bind's tag check.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvono.behance.R.layout.bsdk_card_project_editor_module_image, null, false), bindingComponent);
    }
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's root tag, including one already bound, makes this
     * throw a RuntimeException that shows the tag it found.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleImageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bsdk_card_project_editor_module_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BsdkCardProjectEditorModuleImageBinding(bindingComponent, view);
    }
}
