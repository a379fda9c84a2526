/*
 * Typed handle for the text module view holder layout, holding the container layout and a
 * NotifyOnHeightIncreaseWebView stored as textWebView. The Impl subclass supplies both from its
 * slot array, and inflate builds the binding through inflateInternal with DataBindingUtil's
 * default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
     * The Impl passes slot 1 as the web view and slot 2 as the container.
     */
    public BeProjectsViewHolderTextModuleBinding(Object object, View view, int n,
            NotifyOnHeightIncreaseWebView notifyOnHeightIncreaseWebView, LinearLayout linearLayout) {
        super(object, view, n);
        this.textWebView = notifyOnHeightIncreaseWebView;
        this.containerLayout = linearLayout;
    }

    @NonNull
    public static BeProjectsViewHolderTextModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated views to root before returning.
        return ViewDataBinding.<BeProjectsViewHolderTextModuleBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_text_module, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
