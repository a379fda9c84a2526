/*
 * Caches the title text and its enclosing LinearLayout for the comments header row in project
 * detail.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectDetailCommentsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView titleView;

    public BehanceSDKProjectDetailCommentsHeaderViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.bsdk_project_detail_comments_header);
        // The container is kept separately, so binding code can act on the whole header and not
        // only on its text.
        this.container = (LinearLayout) view.findViewById(R.id.bsdk_project_detail_comments_header_layout);
    }
}
