/*
 * Caches one cover strip item: the aspect-ratio container, the cover image and a selection marker
 * view.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.components.BehanceSDKAspectRatioRelativeLayout;

public class BehanceSDKProjectEditorCoverStripItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverImageView;
    public final BehanceSDKAspectRatioRelativeLayout imageContainer;
    public final View selectionView;

    public BehanceSDKProjectEditorCoverStripItemViewHolder(View view) {
        super(view);
        // The container is the SDK's BehanceSDKAspectRatioRelativeLayout; a layout that puts a
        // different type under this id fails the cast with ClassCastException at construction.
        this.imageContainer = (BehanceSDKAspectRatioRelativeLayout)
                view.findViewById(R.id.bsdk_project_editor_module_cover_strip_item_container);
        this.coverImageView = (ImageView)
                view.findViewById(R.id.bsdk_project_editor_module_cover_strip_item_image);
        // Left as a plain View, so the marker can be any widget.
        this.selectionView = view.findViewById(R.id.bsdk_project_editor_module_cover_strip_item_selected);
    }
}
