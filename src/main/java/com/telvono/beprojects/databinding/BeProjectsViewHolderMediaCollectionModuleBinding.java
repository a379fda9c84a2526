/*
 * Typed handle for the media collection module view holder layout: a caption web view, an overlay
 * view, a RecyclerView stored as mediaList, and the container layout. The Impl subclass fills
 * these from its slot array, and inflate builds the binding through inflateInternal with
 * DataBindingUtil's default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeProjectsViewHolderMediaCollectionModuleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final WebView captionWebView;
    public final LinearLayout containerLayout;
    public final RecyclerView mediaList;
    public final View overlayView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Impl passes slots 3, 2, 1 and 4 in this order, so recyclerView comes from slot 1.
     */
    public BeProjectsViewHolderMediaCollectionModuleBinding(Object object, View view, int n,
            WebView webView, View view2, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(object, view, n);
        this.captionWebView = webView;
        this.overlayView = view2;
        this.mediaList = recyclerView;
        this.containerLayout = linearLayout;
    }

    @NonNull
    public static BeProjectsViewHolderMediaCollectionModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root before the binding
        // returns.
        return ViewDataBinding.<BeProjectsViewHolderMediaCollectionModuleBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_media_collection_module, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
