/*
 * Holds typed references to a progress bar, a web view and an included toolbar binding for one
 * layout, each assigned once in the constructor. The subclass supplies these and the local field
 * count, which goes to ViewDataBinding unchanged.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleV2Binding;

public abstract class ActivityHtmlContentRendererBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ItemToolbarWithBackIconTitleV2Binding toolbarBinding;

    public ActivityHtmlContentRendererBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, WebView webView, ItemToolbarWithBackIconTitleV2Binding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
    }
}
