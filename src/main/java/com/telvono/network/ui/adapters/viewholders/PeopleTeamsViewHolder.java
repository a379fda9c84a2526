/*
 * Looks up a card's child views once per holder. A root with one fixed id, the same one
 * ProjectViewHolder checks, becomes a non-clickable row and keeps every view field null. Any other
 * root gets its title, subtitle and avatar, plus the team views, which stay null when its layout
 * lacks them. The thumbnail and button are made visible only when the follow button exists, so a
 * layout containing that button must also contain the thumbnail.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvono.behance.R;

public class PeopleTeamsViewHolder extends AbstractViewHolder {
    public TextView subtitleView;
    public TextView titleView;
    public ImageView avatarView;

    // The team card's views (card_view_people_teams); null in the people row.
    public TextView name;
    public SimpleDraweeView thumbnail;
    public LinearLayout previewContainer;
    public Button followUnFollow;

    public PeopleTeamsViewHolder(View view) {
        super(view);
        int id = view.getId();
        if (id == 2131428590) {
            view.setClickable(false);
            view.setLongClickable(false);
            return;
        }
        this.titleView = (TextView) view.findViewById(2131429850);
        this.subtitleView = (TextView) view.findViewById(2131429852);
        this.avatarView = (ImageView) view.findViewById(2131429851);
        this.name = (TextView) view.findViewById(R.id.nameText);
        this.thumbnail = (SimpleDraweeView) view.findViewById(R.id.thumbnail);
        this.previewContainer = (LinearLayout) view.findViewById(R.id.previewContainer);
        this.followUnFollow = (Button) view.findViewById(R.id.teamGridItemAdapterFollowTeamBtn);
        // The people card of the search tab shares the layout, without the team's avatar and button.
        if (this.followUnFollow != null) {
            this.thumbnail.setVisibility(View.VISIBLE);
            this.followUnFollow.setVisibility(View.VISIBLE);
        }
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
