/*
 * Binding for the item_live_about_creatives layout, with a static inflate. It keeps an ImageView,
 * title and subtitle TextViews, a Button and a ProgressBar. Each is set once in the constructor,
 * after the component, root and local field count go to ViewDataBinding.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveAboutCreativesBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final ProgressBar loadingIndicator;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveAboutCreativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, TextView titleText, TextView subtitleText, Button actionButton,
        ProgressBar loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        // backgroundImage is stored as thumbnail; the other four keep their argument names.
        this.thumbnail = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
    }

    @NonNull
    public static ItemLiveAboutCreativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil supplies the default component. root may be null, and when attachToRoot
        // is true the inflated view is added to root.
        return ViewDataBinding.<ItemLiveAboutCreativesBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_about_creatives, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
