package com.telvono.network.ui.adapters.viewholders;

import android.view.View;

import com.telvono.behance.R;

/**
 * Project view holder with a selection indicator, used when managing team projects
 */
public class TeamManageProjectViewHolder extends ProjectViewHolder {

    public View selectedImageView;

    public TeamManageProjectViewHolder(View itemView) {
        super(itemView);
        // Adds the selection indicator to the views ProjectViewHolder already finds.
        selectedImageView = itemView.findViewById(R.id.discover_project_card_selected);
    }

}
