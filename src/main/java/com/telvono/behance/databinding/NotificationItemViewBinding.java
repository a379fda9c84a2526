/*
 * Binds a notification row's avatar, icon and thumbnail images, its message text and its action
 * button. It adds three click-listener variables that subclasses must accept through the abstract
 * setters. Callers inflate the row with the static inflate() and then pass the listeners in
 * through those setters.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationItemViewBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final Button actionButton;
    public final ImageView avatarView;
    public final ImageView iconView;
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public View.OnClickListener itemClickListener;
    public final TextView messageView;
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    public final ImageView thumbnailView;

    /**
     * The barrier argument is not stored in any field.
     */
    public NotificationItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, Barrier barrier, Button actionButton, ImageView iconView, TextView messageView, ImageView thumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;
        this.thumbnailView = thumbnailView;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and applied to the
     * views.
     */
    public abstract void setItemClickListener(View.OnClickListener listener);

    public abstract void setPrimaryClickListener(View.OnClickListener listener);

    public abstract void setSecondaryClickListener(View.OnClickListener listener);

    static {
        rootIndex = 0;
    }

    @NonNull
    public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<NotificationItemViewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.notification_item_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
