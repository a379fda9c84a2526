/*
 * Holds the name label, avatar image and action container of a dialog card, each looked up once by
 * id from the inflated item view so binding code can fill them without repeated searches; the
 * whole card is made clickable.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityDialogViewHolder extends AbstractViewHolder {

    public TextView artist;

    public SimpleDraweeView cover;

    public LinearLayout actionContainer;

    public ActivityDialogViewHolder(View itemView) {
        super(itemView);
        artist = (TextView) itemView.findViewById(R.id.activity_dialog_card_name);
        cover = (SimpleDraweeView) itemView.findViewById(R.id.activity_dialog_card_avatar);
        actionContainer = (LinearLayout) itemView.findViewById(R.id.activity_dialog_card_action_container);
        itemView.setClickable(true);
    }
}
