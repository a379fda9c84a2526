/*
 * Holds the views of one message in an inbox thread: the whole row as card, plus the avatar,
 * message text, time and date looked up by id. Unlike the feed card holders, it sets no click or
 * long-click flags itself, so any tap handling is up to the adapter.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class InboxMessageThreadItemViewHolder extends AbstractViewHolder {

    /** The row's card (the item view); the adapter tags it with its position. */
    public View card;

    public SimpleDraweeView avatar;

    public TextView message;

    public TextView time;

    public TextView date;

    public InboxMessageThreadItemViewHolder(View itemView) {
        super(itemView);
        card = itemView;
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.message_thread_item_card_avatar);
        message = (TextView) itemView.findViewById(R.id.message_thread_item_card_message);
        time = (TextView) itemView.findViewById(R.id.message_thread_item_card_time);
        date = (TextView) itemView.findViewById(R.id.message_thread_item_card_date);
    }
}
