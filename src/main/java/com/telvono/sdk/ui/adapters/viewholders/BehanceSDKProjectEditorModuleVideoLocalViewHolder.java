/*
 * Caches the views of one local video module in the editor: the container, the thumbnail, a
 * controls row, and play and delete icons. Unlike the embed holder, it has no WebView or overlay.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectEditorModuleVideoLocalViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout controlsContainer;
    public final ImageView deleteIconView;
    public final RelativeLayout container;
    public final ImageView playIconView;
    public final ImageView thumbnailView;

    public BehanceSDKProjectEditorModuleVideoLocalViewHolder(View view) {
        super(view);
        this.container = (RelativeLayout) view.findViewById(R.id.bsdk_project_editor_module_video_local_container);
        this.thumbnailView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_video_local_thumbnail);
        this.controlsContainer = (LinearLayout) view.findViewById(R.id.bsdk_project_editor_module_video_local_controls_container);
        // These two ids are shared with the embed holder, so each layout must place an ImageView
        // under them for these casts to succeed.
        this.playIconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_play_icon);
        this.deleteIconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_delete_btn);
    }
}
