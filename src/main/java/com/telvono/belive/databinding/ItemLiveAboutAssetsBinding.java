/*
 * Binding for the item_live_about_assets layout, with a static inflate that builds it. The
 * constructor receives an ImageView thumbnail and title and subtitle TextViews, and forwards the
 * component, root and local field count to ViewDataBinding. It keeps the two TextViews as
 * titleText and subtitleText.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveAboutAssetsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveAboutAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @NonNull
    public static ItemLiveAboutAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is @Nullable, and attachToRoot decides whether the inflated view is added to it.
        // DataBindingUtil supplies the default component.
        return ViewDataBinding.<ItemLiveAboutAssetsBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_about_assets, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
