package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailBackgroundRepeatImageViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;

    /**
     * The row is itself the horizontal LinearLayout that the tiles are added to.
     */
    public ProjectDetailBackgroundRepeatImageViewHolder(View itemView) {
        super(itemView);
        container = (LinearLayout) itemView;
    }

    /**
     * Protected no-argument constructor, so only subclasses or this package can create instances.
     */
    protected ProjectDetailBackgroundRepeatImageViewHolder() {
        super(null);
    }
}
