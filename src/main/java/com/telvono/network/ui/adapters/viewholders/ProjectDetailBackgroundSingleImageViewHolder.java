/*
 * Holder whose item view must itself be an ImageView. The constructor casts it once, so binding
 * sets images without a lookup, and a root of any other type throws ClassCastException.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailBackgroundSingleImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    /**
     * The cell is itself the ImageView showing one background image.
     */
    public ProjectDetailBackgroundSingleImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }

    protected ProjectDetailBackgroundSingleImageViewHolder() {
        super(null);
    }
}
