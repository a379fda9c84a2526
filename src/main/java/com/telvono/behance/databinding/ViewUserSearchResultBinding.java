/*
 * Exposes the avatar ImageView and the name and subtitle TextViews of a user search result row,
 * and inflates that row's layout through the data-binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUserSearchResultBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * Arguments come in the order name, avatar, subtitle; the Impl subclass fills them from slots
     * 3, 1 and 2.
     */
    public ViewUserSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView2, ImageView avatarView2, TextView subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView2;
        this.avatarView = avatarView2;
        this.subtitleView = subtitleView2;
    }

    @NonNull
    public static ViewUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the new view is
        // added to root.
        return ViewDataBinding.<ViewUserSearchResultBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_user_search_result, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
