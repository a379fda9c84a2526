/*
 * Caches the container, title and icon of one style detail item in the project editor.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

public class BehanceSDKProjectEditorStyleDetailItemViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView iconView;
    public final BehanceSDKTextView titleView;

    public BehanceSDKProjectEditorStyleDetailItemViewHolder(View view) {
        super(view);
        // The container is found under the generic bsdk_layout_default id, so any layout used with
        // this holder must give a RelativeLayout that id.
        this.container = (RelativeLayout) view.findViewById(R.id.bsdk_layout_default);
        this.titleView = (BehanceSDKTextView) view.findViewById(R.id.bsdk_project_editor_style_detail_textview);
        this.iconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_style_detail_icon);
    }
}
