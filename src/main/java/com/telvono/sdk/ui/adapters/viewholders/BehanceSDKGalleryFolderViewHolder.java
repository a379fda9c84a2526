/*
 * Caches the container, thumbnail and name views of one gallery folder row, found by id in the
 * inflated item view when the holder is created.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKGalleryFolderViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout folderContainer;
    public final TextView nameView;
    public final ImageView thumbnailView;

    public BehanceSDKGalleryFolderViewHolder(View view) {
        super(view);
        // findViewById returns null when an id is absent, and casting null succeeds, so a layout
        // without these ids gives null fields here rather than an error.
        this.folderContainer = (LinearLayout) view.findViewById(R.id.bsdk_gallery_layout_folder_item);
        this.thumbnailView = (ImageView) view.findViewById(R.id.bsdk_gallery_item_folder_thumbnail);
        this.nameView = (TextView) view.findViewById(R.id.bsdk_gallery_item_folder_text_view);
    }
}
