/*
 * Holds the views of an inbox thread list row and two click listeners, one for the row and one for
 * its avatar. The listeners are set through abstract setters that a subclass implements. The
 * constructor maps several parameters onto differently named fields, and it receives an unread
 * icon and an avatar barrier that it does not keep.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvono.network.inbox.ui.InboxThreadMultiRecipientAvatarView;


public abstract class ListItemInboxThreadBinding extends ViewDataBinding {

    public ListItemInboxThreadBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView unreadIcon, ConstraintLayout rootLayout, InboxThreadMultiRecipientAvatarView avatarView,
            Barrier avatarBarrier, TextView firstNameText, ImageView foldersIcon,
            ImageView paperclipIcon, TextView timestampText, TextView subjectText,
            TextView previewText, ImageView statusIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        // firstNameText is stored as titleText, foldersIcon as unreadIndicator, paperclipIcon as
        // attachmentIcon and statusIcon as stateIcon. Reading one of these fields gives the view
        // passed in that parameter position.
        this.titleText = firstNameText;
        this.unreadIndicator = foldersIcon;
        this.attachmentIcon = paperclipIcon;
        this.timestampText = timestampText;
        this.subjectText = subjectText;
        this.previewText = previewText;
        this.stateIcon = statusIcon;
    }
    
    /**
     * The setters store their listener in the public fields below.
     */
    public abstract void setOnThreadClickListener(View.OnClickListener onThreadClickListener);
    public abstract void setOnAvatarClickListener(View.OnClickListener onAvatarClickListener);
    /**
     * Unlike the view fields, which are fixed at construction, these listener fields are not final
     * and stay null until assigned.
     */
    public View.OnClickListener threadClickListener;
    public View.OnClickListener avatarClickListener;
    public final ConstraintLayout rootLayout;
    public final InboxThreadMultiRecipientAvatarView avatarView;
    public final TextView titleText;
    public final ImageView unreadIndicator;
    public final ImageView attachmentIcon;
    public final TextView timestampText;
    public final TextView subjectText;
    public final TextView previewText;
    public final ImageView stateIcon;
    
    public static final int defaultBindingIndex = 0;
    
}
