/*
 * Binding that holds a WebView as chatWebView and a TextView as emptyText. Both are set once in
 * the constructor, after ViewDataBinding has received the component, root view and local field
 * count.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveChatBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final WebView chatWebView;
    public final TextView emptyText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView chatWebView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatWebView = chatWebView;
        this.emptyText = emptyText;
    }
}
