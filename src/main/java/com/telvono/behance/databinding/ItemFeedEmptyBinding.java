/*
 * Exposes the message text of an empty-feed row and inflates that row from the item_feed_empty
 * layout with the default binding component. The constructor takes subtitle, message and title
 * views, but keeps only the message argument.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public ItemFeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText2, TextView messageText2, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText2;
    }

    @NonNull
    public static ItemFeedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, in which case the row is inflated detached, regardless of
        // attachToRoot.
        return ViewDataBinding.<ItemFeedEmptyBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_feed_empty, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
