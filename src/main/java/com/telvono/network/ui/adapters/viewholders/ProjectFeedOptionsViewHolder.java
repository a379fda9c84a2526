/*
 * Caches the icon and label of one option row so the binding code can set them directly; the
 * holder sets no data or listeners itself.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;

/**
 * This is the view holder for the project feed options
 */

public class ProjectFeedOptionsViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView textView;

    public ProjectFeedOptionsViewHolder(View itemView) {
        super(itemView);
        textView= (TextView) itemView.findViewById(R.id.card_project_feed_options_text);
        imageView = (ImageView) itemView.findViewById(R.id.card_project_feed_options_icon);

    }
}
