/*
 * Declares the view handles for an invitation row: accept and decline buttons, an avatar and a
 * message text. It also declares bindable handler and listener slots, which a concrete subclass
 * fills through the abstract setters. The constructor keeps four of the five views it receives;
 * the Barrier argument is passed in but not stored. inflate builds the row from the
 * invitation_item_view layout using the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notifications.clicks.InvitationClickAction;

public abstract class InvitationItemViewBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final Button declineButton;
    @NonNull
    public final TextView messageView;
    @Bindable
    public InvitationClickAction mAcceptHandler;
    @Bindable
    public View.OnClickListener mAcceptClickListener;
    @Bindable
    public InvitationClickAction mDeclineHandler;
    @Bindable
    public InvitationClickAction mInvitationHandler;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this parameter order.
     */
    public InvitationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptButton, ImageView avatarView, Barrier notificationBarrier, Button declineButton, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.avatarView = avatarView;
        this.declineButton = declineButton;
        this.messageView = messageView;
    }

    public abstract void setAcceptHandler(@Nullable InvitationClickAction acceptHandler);

    public abstract void setAcceptClickListener(@Nullable View.OnClickListener acceptClickListener);

    public abstract void setDeclineHandler(@Nullable InvitationClickAction declineHandler);

    public abstract void setDeclineClickListener(@Nullable View.OnClickListener declineClickListener);

    @NonNull
    public static InvitationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, the row is inflated without a parent and is not attached, whatever
        // attachToRoot says.
        return ViewDataBinding.<InvitationItemViewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.invitation_item_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
