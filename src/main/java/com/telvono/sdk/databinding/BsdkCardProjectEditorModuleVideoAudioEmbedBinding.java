/*
 * Gives typed references to the views of the bsdk_card_project_editor_module_video_audio_embed
 * layout, including a BehanceSDKNotifyOnHeightChangeWebView and a plain View over it named as a
 * click handler. The constructor has mapBindings fill a seven-slot array and casts each slot into
 * a public field; the RelativeLayout root is exposed as bsdkCardProjectEditorModuleWebContainer.
 * The static overloads either defer to DataBindingUtil or inflate the layout and pass the root to
 * bind, which checks its tag. With no observable fields, the dirty flags only track whether a
 * rebind is pending.
 */
package com.telvono.sdk.databinding;

import android.view.View;

import com.telvono.sdk.R;

public class BsdkCardProjectEditorModuleVideoAudioEmbedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 6; slot 0 is reserved for the root container, which
        // mapBindings finds by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_web_view, 1);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_web_click_handler, 2);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_web_tools_container, 3);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_play, 4);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_delete, 5);
        sViewsWithIds.put(R.id.bsdk_card_project_editor_module_full_bleed, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleDelete;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModuleFullBleed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bsdkCardProjectEditorModulePlay;
    @androidx.annotation.NonNull
    public final android.view.View bsdkCardProjectEditorModuleWebClickHandler;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bsdkCardProjectEditorModuleWebContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bsdkCardProjectEditorModuleWebToolsContainer;
    @androidx.annotation.NonNull
    public final com.telvono.sdk.ui.components.BehanceSDKNotifyOnHeightChangeWebView bsdkCardProjectEditorModuleWebView;
    /**
     * Begins with every bit set; invalidateAll in the constructor lowers it to 0x1, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The lock is the same one hasPendingBindings and executeBindings take, so the flag write and
     * read never interleave; requestRebind then schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Each field is cast from its id's slot: module_play maps to 4, so bindings[4] becomes
     * bsdkCardProjectEditorModulePlay, and the web view comes from slot 1.
     */
    public BsdkCardProjectEditorModuleVideoAudioEmbedBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is one more than the highest slot used, 6, which keeps every cast below
        // within the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bsdkCardProjectEditorModuleDelete = (android.widget.ImageView) bindings[5];
        this.bsdkCardProjectEditorModuleFullBleed = (android.widget.ImageView) bindings[6];
        this.bsdkCardProjectEditorModulePlay = (android.widget.ImageView) bindings[4];
        // Cast to a plain View, so only View methods are available on the click handler field.
        this.bsdkCardProjectEditorModuleWebClickHandler = (android.view.View) bindings[2];
        this.bsdkCardProjectEditorModuleWebContainer = (android.widget.RelativeLayout) bindings[0];
        // Must come after mapBindings, which reads this tag to place the root in slot 0; once
        // cleared, the static bind rejects this view if called again.
        this.bsdkCardProjectEditorModuleWebContainer.setTag(null);
        this.bsdkCardProjectEditorModuleWebToolsContainer = (android.widget.LinearLayout) bindings[3];
        this.bsdkCardProjectEditorModuleWebView = (com.telvono.sdk.ui.components.BehanceSDKNotifyOnHeightChangeWebView) bindings[1];
        // Records this binding on the root under a keyed tag for DataBindingUtil.getBinding, then
        // invalidateAll leaves the binding marked pending.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True between construction or invalidateAll and the next executeBindings, false after it.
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
     * No local fields were registered with the base constructor, so no case can match and the
     * method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The only effect is to reset the pending flags under the lock; no view is updated here.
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
     * Uses the app's default binding component; the four-argument overload accepts null for it.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil handles inflation and attachment and returns the binding for this layout.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (BsdkCardProjectEditorModuleVideoAudioEmbedBinding)androidx.databinding.DataBindingUtil.<BsdkCardProjectEditorModuleVideoAudioEmbedBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_card_project_editor_module_video_audio_embed, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then routes the root through bind, which verifies the
     * layout tag before constructing.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvono.behance.R.layout.bsdk_card_project_editor_module_video_audio_embed, null, false), bindingComponent);
    }
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a RuntimeException that includes the tag it found when the view is not this
     * layout's untouched root, such as a root whose tag an earlier binding cleared.
     */
    @androidx.annotation.NonNull
    public static BsdkCardProjectEditorModuleVideoAudioEmbedBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bsdk_card_project_editor_module_video_audio_embed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BsdkCardProjectEditorModuleVideoAudioEmbedBinding(bindingComponent, view);
    }
}
