/*
 * Gives typed references to the views of the bsdk_activity_project_editor layout. The constructor
 * has mapBindings fill an eight-slot array, casts each slot into a public field, and keeps the
 * CoordinatorLayout root privately. The static overloads either defer to DataBindingUtil or
 * inflate the layout themselves and pass the root to bind, which checks the root's layout tag
 * before constructing. No observable fields are registered, so the dirty-flag methods only mark a
 * rebind as pending and then clear it.
 */
package com.telvono.sdk.databinding;

import android.view.View;

import com.telvono.sdk.R;

public class BsdkActivityProjectEditorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts that would need their own slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for
        // the root, so the ids use slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_project_editor_content_frame, 1);
        sViewsWithIds.put(R.id.activity_project_editor_toolbar, 2);
        sViewsWithIds.put(R.id.activity_project_editor_toolbar_title, 3);
        sViewsWithIds.put(R.id.activity_project_editor_done, 4);
        sViewsWithIds.put(R.id.activity_project_editor_next, 5);
        sViewsWithIds.put(R.id.activity_project_editor_publish, 6);
        sViewsWithIds.put(R.id.activity_project_editor_reorder, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout activityProjectEditorContentFrame;
    @androidx.annotation.NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView activityProjectEditorDone;
    @androidx.annotation.NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView activityProjectEditorNext;
    @androidx.annotation.NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView activityProjectEditorPublish;
    @androidx.annotation.NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView activityProjectEditorReorder;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar activityProjectEditorToolbar;
    @androidx.annotation.NonNull
    public final android.widget.ViewFlipper activityProjectEditorToolbarTitle;
    /**
     * The root view, kept private, so callers reach it through the binding's root rather than a
     * typed field.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set and drops to 0x1 once the constructor calls invalidateAll, so a
     * new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Marks the single flag under the object lock and then asks the base class to schedule a
     * rebind; the lock pairs with the one in executeBindings and hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Each field is cast from the slot sViewsWithIds gives its id: activity_project_editor_done
     * maps to 4, so bindings[4] becomes activityProjectEditorDone.
     */
    public BsdkActivityProjectEditorBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 must equal one more than the highest slot in sViewsWithIds, or the casts
        // below would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityProjectEditorContentFrame = (android.widget.FrameLayout) bindings[1];
        this.activityProjectEditorDone = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[4];
        this.activityProjectEditorNext = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[5];
        this.activityProjectEditorPublish = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[6];
        this.activityProjectEditorReorder = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[7];
        this.activityProjectEditorToolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.activityProjectEditorToolbarTitle = (android.widget.ViewFlipper) bindings[3];
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // This has to follow mapBindings, which reads the root's tag to place it in slot 0. Once
        // the tag is cleared, calling the static bind again on the same view fails its tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under a keyed tag, so DataBindingUtil.getBinding
        // can find it later without touching the plain tag cleared above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction until executeBindings clears the flags; nothing in this class
     * sets them again except invalidateAll.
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
     * The base constructor got 0 as the local field count, so no observable field can reach this
     * method and it never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the same lock that hasPendingBindings uses; no values are applied to
     * the views, so clearing is the only effect.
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
     * Uses the default component, which may be null when the app sets none; the parameter is
     * nullable for that case.
     */
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which tags the inflated root and resolves this binding class
     * for the layout.
     */
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout comes from com.telvono.behance.R, while the view ids come from
        // com.telvono.sdk.R.
        return (BsdkActivityProjectEditorBinding)androidx.databinding.DataBindingUtil.<BsdkActivityProjectEditorBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_activity_project_editor, root, attachToRoot, bindingComponent);
    }
    /**
     * The no-parent form inflates without attaching, leaving the caller to add the root view to a
     * hierarchy.
     */
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so layout parameters from a parent are not
     * applied; the root then goes through bind and its tag check.
     */
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvono.behance.R.layout.bsdk_activity_project_editor, null, false), bindingComponent);
    }
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag it found when the view is not this layout's root,
     * for example after an earlier binding cleared the tag.
     */
    @androidx.annotation.NonNull
    public static BsdkActivityProjectEditorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bsdk_activity_project_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BsdkActivityProjectEditorBinding(bindingComponent, view);
    }
}
