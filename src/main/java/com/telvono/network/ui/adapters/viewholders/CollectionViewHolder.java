/*
 * Caches the title, user label, follow button and preview container of a collection card. When the
 * item view carries the loader id, it skips the lookups and disables clicks, leaving all four
 * fields null. Normal cards accept both clicks and long clicks.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;

public class CollectionViewHolder extends AbstractViewHolder {

    public TextView title;

    public TextView user;

    public Button followUnFollow;

    public LinearLayout previewContainer;

    public CollectionViewHolder(View itemView) {
        super(itemView);

        if (itemView.getId() == R.id.card_loader) {
            itemView.setClickable(false);
            itemView.setLongClickable(false);
        } else {
            title = (TextView) itemView.findViewById(R.id.collection_card_title);
            user = (TextView) itemView.findViewById(R.id.collection_card_user);
            followUnFollow = (Button) itemView.findViewById(R.id.collection_card_follow_unfollow_button);
            previewContainer = (LinearLayout) itemView.findViewById(R.id.collection_card_preview_container);
            itemView.setClickable(true);
            itemView.setLongClickable(true);
        }
    }
}
