/*
 * A base holder whose inflated root must itself be a CardView, so subclasses get that root as a
 * typed reference.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class BehanceSDKAbstractViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;

    public BehanceSDKAbstractViewHolder(View view) {
        super(view);
        // If the root view is not a CardView, this cast throws ClassCastException and the holder
        // is never created.
        this.cardView = (CardView) view;
    }
}
