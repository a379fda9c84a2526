package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;

    /**
     * The module card is itself the vertical LinearLayout that the module views are added to.
     */
    public ProjectDetailItemViewHolder(View itemView) {
        super(itemView);
        container = (LinearLayout) itemView;
    }

    /**
     * Protected no-argument constructor, so only subclasses or this package can create instances.
     */
    protected ProjectDetailItemViewHolder() {
        super(null);
    }
}
