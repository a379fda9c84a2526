package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;

public abstract class BeProjectsViewHolderTextModuleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout containerLayout;
    public final NotifyOnHeightIncreaseWebView textWebView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Impl passes slot 1 as the web view and slot 2 as containerLayout. Keep both sides in
     * step when reordering.
     */
    public BeProjectsViewHolderTextModuleBinding(Object object, View view, int n,
            NotifyOnHeightIncreaseWebView notifyOnHeightIncreaseWebView, LinearLayout linearLayout) {
        super(object, view, n);
        this.textWebView = notifyOnHeightIncreaseWebView;
        this.containerLayout = linearLayout;
    }
}
