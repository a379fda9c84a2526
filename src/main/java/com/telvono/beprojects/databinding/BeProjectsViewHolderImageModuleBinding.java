/*
 * Typed handle for the image module view holder layout, holding a caption web view, the module
 * image, an overlay view and the container layout. The Impl subclass supplies the four views from
 * its slot array, and inflate creates the binding through inflateInternal with DataBindingUtil's
 * default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
     * Arguments arrive as slots 3, 2, 1 and 4 of the Impl's array, so webView is slot 3 and
     * moduleImage is slot 1.
     */
    public BeProjectsViewHolderImageModuleBinding(Object object, View view, int n,
            WebView webView, View view2, ImageView moduleImage, LinearLayout containerLayout) {
        super(object, view, n);
        this.captionWebView = webView;
        this.overlayView = view2;
        this.moduleImage = moduleImage;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static BeProjectsViewHolderImageModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<BeProjectsViewHolderImageModuleBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_image_module, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
