package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.DraweeView;

/**
 * View holder for the images shown in a project feed.
 * This holder is merely a holder that lets Adapters
 * deal with consistent view holder logic
 */
public class ProjectFeedImagesViewHolder extends RecyclerView.ViewHolder {

    public DraweeView draweeView;

    public ProjectFeedImagesViewHolder(View itemView) {
        super(itemView);
        // The item view itself must be a DraweeView, otherwise the cast throws.
        draweeView = (DraweeView)(itemView);
    }
}
