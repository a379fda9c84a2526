/*
 * Caches the views of one embedded video or audio module: the container, a
 * BehanceSDKNotifyOnHeightChangeWebView for the embed, an overlay, a controls row with play and
 * delete icons, and a thumbnail. The holder only looks views up; loading the embed and reacting to
 * its height are left to the binding code.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.components.BehanceSDKNotifyOnHeightChangeWebView;

public class BehanceSDKProjectEditorModuleVideoAudioEmbedViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout controlsContainer;
    public final ImageView deleteIconView;
    public final BehanceSDKNotifyOnHeightChangeWebView embedWebView;
    public final RelativeLayout container;
    public final View overlayView;
    public final ImageView playIconView;
    public final ImageView thumbnailView;

    public BehanceSDKProjectEditorModuleVideoAudioEmbedViewHolder(View view) {
        super(view);
        this.container = (RelativeLayout)
                view.findViewById(R.id.bsdk_project_editor_module_embed_video_audio_container);
        this.embedWebView = (BehanceSDKNotifyOnHeightChangeWebView)
                view.findViewById(R.id.bsdk_project_editor_module_embed_video_audio_webview);
        // The overlay is kept untyped as a View, so any widget can carry this id.
        this.overlayView = view.findViewById(R.id.bsdk_project_editor_module_embed_video_audio_overlay);
        this.controlsContainer = (LinearLayout)
                view.findViewById(R.id.bsdk_project_editor_module_embed_video_audio_controls);
        // The play and delete icon ids are the same ones
        // BehanceSDKProjectEditorModuleVideoLocalViewHolder uses, so renaming either id in the
        // resources affects both holders.
        this.playIconView = (ImageView)
                view.findViewById(R.id.bsdk_project_editor_module_play_icon);
        this.deleteIconView = (ImageView)
                view.findViewById(R.id.bsdk_project_editor_module_delete_btn);
        this.thumbnailView = (ImageView)
                view.findViewById(R.id.bsdk_project_editor_module_thumbnail_preview);
    }
}
