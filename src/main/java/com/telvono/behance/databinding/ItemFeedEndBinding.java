/*
 * Exposes the end-of-feed text and inflates the item_feed_end row with the default binding
 * component. The constructor receives an icon text, the end text and a Space, and stores only the
 * end text.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedEndBinding extends ViewDataBinding {
    @NonNull
    public final TextView endText;

    public ItemFeedEndBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView iconText2, TextView endText2, Space titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endText = endText2;
    }

    @NonNull
    public static ItemFeedEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The type argument fixes the returned binding type, and the layout id selects which
        // binding inflateInternal creates for the inflated row.
        return ViewDataBinding.<ItemFeedEndBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_feed_end, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
