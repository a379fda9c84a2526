/*
 * Binding for the item_live_about_creative_field layout that holds one Button as actionButton. Its
 * static inflate builds the binding through ViewDataBinding.inflateInternal with DataBindingUtil's
 * default component. root may be null, and the new view is added to it only when attachToRoot is
 * true.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveAboutCreativeFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final Button actionButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveAboutCreativeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton) {
        // The first three arguments go to ViewDataBinding; the Button is the only view this class
        // keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static ItemLiveAboutCreativeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemLiveAboutCreativeFieldBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_about_creative_field, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
