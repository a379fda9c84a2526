/*
 * Keeps an icon and two text views of a recipient detail row as fields.
 * ItemViewRecipientMoreInfoBindingImpl fills them, and inflate() starts that from
 * item_view_recipient_more_info.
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

public abstract class ItemViewRecipientMoreInfoBinding extends ViewDataBinding {

    public final TextView detailView;

    public final ImageView iconImage;

    public final TextView nameView;

    /**
     * nameView takes infoText and detailView takes nameText, so the two TextView arguments are
     * crossed relative to their names. iconImage takes iconImageView.
     */
    public ItemViewRecipientMoreInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView infoText, ImageView iconImageView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = infoText;
        this.iconImage = iconImageView;
        this.detailView = nameText;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemViewRecipientMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the new view under root. False leaves it detached, and root may
        // then be null.
        return ViewDataBinding.<ItemViewRecipientMoreInfoBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_view_recipient_more_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
