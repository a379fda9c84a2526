/*
 * Holds the views of one comment row in a project's detail list: avatar, author name, comment
 * body, date, an inner container and a divider, each looked up once by id. The container and
 * divider are kept as plain Views. No click behaviour is set, so any tap handling is left to the
 * code that binds the row.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProjectDetailCommentViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView avatar;

    public TextView name;

    public TextView comment;

    public TextView date;

    public View container;

    public View divider;

    public ProjectDetailCommentViewHolder(View itemView) {
        super(itemView);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.card_project_comment_avatar);
        name = (TextView) itemView.findViewById(R.id.card_project_comment_name);
        comment = (TextView) itemView.findViewById(R.id.card_project_comment_comment);
        date = (TextView) itemView.findViewById(R.id.card_project_comment_date);
        container = itemView.findViewById(R.id.card_project_comment_container);
        divider = itemView.findViewById(R.id.card_project_comment_divider);
    }
}
