/*
 * Wraps a row view without looking up any children or setting click behaviour.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class LoaderViewHolder extends RecyclerView.ViewHolder {

    public LoaderViewHolder(View itemView) {
        super(itemView);
    }
}
