/*
 * Caches the views of a notification card: the avatar, project cover, message and follow button,
 * plus an invitation row with accept and decline buttons and a response label. As with the other
 * card holders, an item view whose id is the loader id gets no lookups and no click handling. That
 * leaves every field null, so binding code must check the card type first.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NotificationViewHolder extends AbstractViewHolder {

    public SimpleDraweeView avatar;

    public SimpleDraweeView projectCover;

    public TextView message;

    public ImageButton follow;

    public LinearLayout invitationActionContainer;

    public Button accept;

    public Button decline;

    public TextView inviteResponse;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        if (itemView.getId() == R.id.card_loader) {
            itemView.setClickable(false);
            itemView.setLongClickable(false);
        } else {
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.notificationAvatar);
            projectCover = (SimpleDraweeView) itemView.findViewById(R.id.notificationProjectCover);
            message = (TextView) itemView.findViewById(R.id.notificationMessage);
            follow = (ImageButton) itemView.findViewById(R.id.notificationFollowButton);
            invitationActionContainer = (LinearLayout) itemView.findViewById(R.id.notificationInvitationActionContainer);
            accept = (Button) itemView.findViewById(R.id.notificationAcceptButton);
            decline = (Button) itemView.findViewById(R.id.notificationDeclineButton);
            inviteResponse = (TextView) itemView.findViewById(R.id.notificationInvitationResponse);
            itemView.setClickable(true);
            // Long clicks stay off even for real notifications, unlike activity and collection
            // cards, so only a plain tap on the card is handled.
            itemView.setLongClickable(false);
        }
    }
}
