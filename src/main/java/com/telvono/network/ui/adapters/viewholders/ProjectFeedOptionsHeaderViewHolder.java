/*
 * Holds the views of the project feed's options header (avatar, name, a follow/unfollow button and
 * a container), looked up once by id. The fields are public and are filled in by whatever binds
 * this holder; the holder itself sets no data or listeners.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.ui.components.FollowUnFollowButton;
import com.facebook.drawee.view.DraweeView;

/**
 * The view holder for the project feed options header
 */

public class ProjectFeedOptionsHeaderViewHolder extends RecyclerView.ViewHolder {
    public DraweeView avatar;
    public View container;
    public TextView name;
    public FollowUnFollowButton followUnFollowButton;

    public ProjectFeedOptionsHeaderViewHolder(View itemView) {
        super(itemView);
        // Typed as a plain View, so the container's layout class can change without touching this
        // holder.
        container = itemView.findViewById(R.id.card_project_feed_options_header_container);
        name = (TextView) itemView.findViewById(R.id.card_project_feed_options_header_name);
        avatar = (DraweeView) itemView.findViewById(R.id.card_project_feed_options_header_avatar);
        followUnFollowButton = (FollowUnFollowButton) itemView.findViewById(R.id.card_project_feed_options_header_follow);
    }
}
