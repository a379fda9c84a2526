package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected no-argument constructor, so only subclasses or this package can create instances.
     */
    protected ProjectDetailItemViewHolder() {
        super(null);
    }
}
