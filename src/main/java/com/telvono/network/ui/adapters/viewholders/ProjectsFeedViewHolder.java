/*
 * Serves two card layouts, told apart by the root view's id: a loader card with just a progress
 * bar, and a project card that combines header and footer views. Only the fields for the inflated
 * layout are assigned and the others stay null, so callers must know which kind of card they hold
 * before using them.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.ui.components.AnimateNumberView;
import com.facebook.drawee.view.DraweeView;

/**
 * View holder for projects in a feed, or for the loader card
 */
public class ProjectsFeedViewHolder extends AbstractViewHolder {
    public ProgressBar loader;

    public LinearLayout projectContainer;
    public AnimateNumberView appreciations;
    public ImageView appreciationsIcon;
    public TextView comments;
    public TextView time;
    public LinearLayout appreciationsContainer;
    public DraweeView avatar;
    public TextView title;
    public TextView owner;

    public ProjectsFeedViewHolder(View itemView) {
        super(itemView);
        // The loader card is neither clickable nor long-clickable, so it ignores taps and long
        // presses.
        if (itemView.getId() == R.id.card_loader) {
            loader = (ProgressBar) itemView.findViewById(R.id.card_loader_progress_bar);
            itemView.setClickable(false);
            itemView.setLongClickable(false);
        } else {
            projectContainer = (LinearLayout) itemView.findViewById(R.id.card_project_feed_project_container);
            appreciations = (AnimateNumberView) itemView.findViewById(R.id.card_project_feed_footer_appreciations_counter);
            appreciationsContainer = (LinearLayout) itemView.findViewById(R.id.card_project_feed_footer_appreciations_container);
            appreciationsIcon = (ImageView) itemView.findViewById(R.id.card_project_feed_footer_appreciations_icon);
            comments = (TextView) itemView.findViewById(R.id.card_project_feed_footer_comments);
            time = (TextView) itemView.findViewById(R.id.card_project_feed_footer_time);

            avatar = (DraweeView) itemView.findViewById(R.id.card_project_feed_header_avatar);
            title = (TextView) itemView.findViewById(R.id.card_project_feed_header_title);
            owner = (TextView) itemView.findViewById(R.id.card_project_feed_header_owner);
            // Reuses the feed header ids but hides the more button, so this card has no overflow
            // menu.
            itemView.findViewById(R.id.card_project_feed_header_more).setVisibility(View.GONE);

            // Project cards accept taps and long presses on the whole item.
            itemView.setClickable(true);
            itemView.setLongClickable(true);
        }
    }
}
