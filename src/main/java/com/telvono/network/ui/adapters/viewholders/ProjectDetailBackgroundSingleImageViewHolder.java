package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailBackgroundSingleImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected no-argument constructor, so only subclasses or this package can create instances.
     */
    protected ProjectDetailBackgroundSingleImageViewHolder() {
        super(null);
    }
}
