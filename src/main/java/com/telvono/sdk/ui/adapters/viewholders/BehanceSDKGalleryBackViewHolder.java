package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery's first cell, which returns to the folder list.
 */
public class BehanceSDKGalleryBackViewHolder extends RecyclerView.ViewHolder {

    public BehanceSDKGalleryBackViewHolder(View view) {
        super(view);
    }
}
