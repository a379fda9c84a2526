/*
 * Looks up the profile image, name and detail views of a row once, so binding code can set them
 * directly. Each field is null if the inflated layout lacks that id.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectEditorSettingDetailProfileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage;
    public final TextView nameView;
    public final TextView detailView;

    public BehanceSDKProjectEditorSettingDetailProfileViewHolder(View itemView) {
        super(itemView);
        profileImage = itemView.findViewById(R.id.profileImage);
        nameView = itemView.findViewById(R.id.tvName);
        detailView = itemView.findViewById(R.id.tvDetail);
    }
}
