/*
 * Holds final references to the third-party notice screen's progress bar, included toolbar
 * binding, content container and WebView, each set once by the constructor from arguments in
 * declaration order.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityThirdPartyNoticeBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    /**
     * Unlike the other fields, this is a nested binding object rather than a view;
     * ActivityThirdPartyNoticeBindingImpl attaches it as a child binding.
     */
    public final com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarInclude;

    public final android.widget.LinearLayout contentContainer;

    public final android.webkit.WebView noticeWebView;

    public ActivityThirdPartyNoticeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarInclude
        , android.widget.LinearLayout contentContainer
        , android.webkit.WebView noticeWebView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbarInclude = toolbarInclude;
        this.contentContainer = contentContainer;
        this.noticeWebView = noticeWebView;
    }

}
