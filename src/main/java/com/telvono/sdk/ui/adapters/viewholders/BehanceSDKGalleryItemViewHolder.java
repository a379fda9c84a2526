/*
 * Caches the four child views of one gallery media tile: the container, the thumbnail, a
 * check-mark image and a text label.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKGalleryItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkView;
    public final TextView labelView;
    public final RelativeLayout itemContainer;
    public final ImageView thumbnailView;

    public BehanceSDKGalleryItemViewHolder(View view) {
        super(view);
        this.itemContainer = (RelativeLayout) view.findViewById(R.id.bsdk_gallery_layout_photo_item);
        this.thumbnailView = (ImageView) view.findViewById(R.id.bsdk_gallery_item_image_view);
        this.checkView = (ImageView) view.findViewById(R.id.bsdk_gallery_item_check_view);
        // labelView is looked up under the duration id; the field name and the id differ, so
        // search by id when changing the layout.
        this.labelView = (TextView) view.findViewById(R.id.bsdk_gallery_item_duration);
    }
}
