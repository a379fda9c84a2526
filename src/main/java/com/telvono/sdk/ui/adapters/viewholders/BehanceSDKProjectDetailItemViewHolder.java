/*
 * Wraps a list row and exposes its root view as a LinearLayout. The layout field stays null when
 * the root is any other view type.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BehanceSDKProjectDetailItemViewHolder extends RecyclerView.ViewHolder{
    public LinearLayout layout;
    public BehanceSDKProjectDetailItemViewHolder(View itemView) {
        super(itemView);
        if (itemView instanceof LinearLayout) {
            layout = (LinearLayout) itemView;
        }
    }
}
