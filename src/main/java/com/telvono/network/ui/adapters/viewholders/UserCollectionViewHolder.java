/*
 * Caches a collection card's thumbnail, an editable title field, a read-only title text and a
 * check-mark loader so an adapter can bind them directly.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.ui.components.CheckMarkLoader;
import com.facebook.drawee.view.DraweeView;

/**
 * This is the view holder for a user collection card
 */

public class UserCollectionViewHolder extends RecyclerView.ViewHolder {

    public DraweeView thumbnail;
    /**
     * title is an EditText, while titleText, taken from the existing-title id, is a plain
     * TextView; the binding code decides which one to fill.
     */
    public EditText title;
    public TextView titleText;
    public CheckMarkLoader checkMarkLoader;

    public UserCollectionViewHolder(View itemView) {
        super(itemView);
        thumbnail = (DraweeView) itemView.findViewById(R.id.card_user_collection_thumbnail);
        title = (EditText) itemView.findViewById(R.id.card_user_collection_title);
        titleText = (TextView) itemView.findViewById(R.id.card_user_collection_existing_title);
        checkMarkLoader=(CheckMarkLoader)itemView.findViewById(R.id.card_user_collection_check_loader);
    }
}
