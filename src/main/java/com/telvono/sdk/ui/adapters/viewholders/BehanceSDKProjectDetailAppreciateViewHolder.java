/*
 * Caches the appreciate control of a project detail screen: an idle icon, an active icon and the
 * button view, all found by id in the inflated view.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectDetailAppreciateViewHolder extends RecyclerView.ViewHolder {
    public final ImageView activeIconView;
    public final View buttonView;
    public final ImageView iconView;

    public BehanceSDKProjectDetailAppreciateViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.bsdk_project_detail_content_appreciate_icon);
        this.activeIconView = (ImageView) view.findViewById(R.id.bsdk_project_detail_content_appreciate_active_icon);
        // Typed as a plain View, so the button id can sit on any widget type without a cast
        // failure.
        this.buttonView = view.findViewById(R.id.bsdk_project_detail_content_appreciate_button);
    }
}
