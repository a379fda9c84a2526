/*
 * Base holder whose root view must be a CardView; any other root throws ClassCastException in the
 * constructor.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class AbstractViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public AbstractViewHolder(View view) {
        super(view);
        this.cardView = (CardView) view;
    }
}
