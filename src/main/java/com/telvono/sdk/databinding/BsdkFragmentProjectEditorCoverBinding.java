/*
 * Declares the typed binding for the project editor cover layout, exposing a crop view, a loader
 * container and a thumbnail recycler. The constructor receives those three views already resolved
 * rather than locating them itself. Every static inflate and bind overload reaches
 * DataBindingUtil, directly or through ViewDataBinding's bind, using the cover layout id, and
 * casts the binding the library returns.
 */
package com.telvono.sdk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract public class BsdkFragmentProjectEditorCoverBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telvono.sdk.ui.components.BehanceSDKCropView projectEditorCoverCropView;
    @NonNull
    public final android.widget.RelativeLayout projectEditorCoverLoader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView projectEditorCoverThumbnailRecycler;

    /**
     * Stores the three views exactly as given, with no cast or tag check. localFieldCount goes to
     * the base class, which tracks that many observable fields.
     */
    protected BsdkFragmentProjectEditorCoverBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, com.telvono.sdk.ui.components.BehanceSDKCropView projectEditorCoverCropView, android.widget.RelativeLayout projectEditorCoverLoader, androidx.recyclerview.widget.RecyclerView projectEditorCoverThumbnailRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.projectEditorCoverCropView = projectEditorCoverCropView;
        this.projectEditorCoverLoader = projectEditorCoverLoader;
        this.projectEditorCoverThumbnailRecycler = projectEditorCoverThumbnailRecycler;
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the cover layout against root, attaching only when attachToRoot
        // is true, and supplies the binding that is cast here.
        return (BsdkFragmentProjectEditorCoverBinding)DataBindingUtil.<BsdkFragmentProjectEditorCoverBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_fragment_project_editor_cover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Also goes through DataBindingUtil, with a null parent and no attaching, instead of
        // inflating first and then calling bind.
        return (BsdkFragmentProjectEditorCoverBinding)DataBindingUtil.<BsdkFragmentProjectEditorCoverBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_fragment_project_editor_cover, null, false, bindingComponent);
    }
    @NonNull
    public static BsdkFragmentProjectEditorCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id, not a tag comparison in this method, is what identifies the binding, so
        // whether the view matches the cover layout is left to the library's lookup.
        return (BsdkFragmentProjectEditorCoverBinding)bind(bindingComponent, view, com.telvono.behance.R.layout.bsdk_fragment_project_editor_cover);
    }
}
