package com.telvono.beprojects.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewHolderImageModuleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final WebView captionWebView;
    public final ImageView moduleImage;
    public final View overlayView;
    public final LinearLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order (web view, overlay, image, container) differs from field order. The Impl
     * passes slots 3, 2, 1 and 4 in that sequence.
     */
    public BeProjectsViewHolderImageModuleBinding(Object object, View view, int n,
            WebView webView, View view2, ImageView moduleImage, LinearLayout containerLayout) {
        super(object, view, n);
        this.captionWebView = webView;
        this.overlayView = view2;
        this.moduleImage = moduleImage;
        this.containerLayout = containerLayout;
    }
}
