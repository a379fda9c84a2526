/*
 * Typed handle for the embed module view holder layout, holding two web views, a container layout
 * and an overlay view. Two inflate overloads exist: one calls DataBindingUtil.inflate with a fixed
 * layout id, no attachment and a null component, and the other calls inflateInternal with the
 * default component and a caller-chosen attachToRoot.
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

import com.telvono.becore.ui.components.TouchConsumerWebView;

public abstract class BeProjectsViewHolderEmbedModuleBinding extends ViewDataBinding {

    public final TouchConsumerWebView contentWebView;
    public final LinearLayout containerLayout;
    public final WebView embedWebView;
    public final View overlayView;

    /**
     * The Impl passes slot 3 as webView, then slots 2, 1 and 4, so the parameter order differs
     * from the field order.
     */
    public BeProjectsViewHolderEmbedModuleBinding(Object object, View view, int n,
            WebView webView, View view2, TouchConsumerWebView contentWebView, LinearLayout linearLayout) {
        super(object, view, n);
        this.embedWebView = webView;
        this.overlayView = view2;
        this.contentWebView = contentWebView;
        this.containerLayout = linearLayout;
    }

    public static BeProjectsViewHolderEmbedModuleBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // The result is cast, so a different binding type for that layout id would throw
        // ClassCastException.
        return (BeProjectsViewHolderEmbedModuleBinding) DataBindingUtil.inflate(layoutInflater,
                2131624139, viewGroup, false, null);
    }

    @NonNull
    public static BeProjectsViewHolderEmbedModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<BeProjectsViewHolderEmbedModuleBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_embed_module, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
