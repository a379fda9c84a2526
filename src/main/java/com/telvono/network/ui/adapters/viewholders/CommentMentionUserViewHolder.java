/*
 * Holds the avatar, username and name views of one comment-mention user row, each found once by id
 * when the row is created. Unlike the card holders, it extends the plain recycler holder directly
 * and sets no click behaviour.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentMentionUserViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView avatar;

    public TextView username;

    public TextView name;

    public CommentMentionUserViewHolder(View itemView) {
        super(itemView);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.card_user_comment_mention_avatar);
        username = (TextView) itemView.findViewById(R.id.card_user_comment_mention_username);
        name = (TextView) itemView.findViewById(R.id.card_user_comment_mention_name);
    }
}
