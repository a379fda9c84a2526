/*
 * Caches a primary and a secondary text view for one info or share row in project detail; the
 * holder only looks them up and sets no text itself.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectDetailInfoShareViewHolder extends RecyclerView.ViewHolder {
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    public BehanceSDKProjectDetailInfoShareViewHolder(View view) {
        super(view);
        this.primaryTextView = (TextView) view.findViewById(R.id.bsdk_project_detail_info_share_primary);
        this.secondaryTextView = (TextView) view.findViewById(R.id.bsdk_project_detail_info_share_secondary);
    }
}
