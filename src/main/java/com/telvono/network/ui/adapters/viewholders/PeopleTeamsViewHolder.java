package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PeopleTeamsViewHolder extends AbstractViewHolder {
    public TextView subtitleView;
    public TextView titleView;
    public ImageView avatarView;

    public PeopleTeamsViewHolder(View view) {
        super(view);
        int id = view.getId();
        // Root id 2131428590 marks a non-interactive row. Clicks are off, and the title, subtitle
        // and avatar fields stay null.
        if (id == 2131428590) {
            view.setClickable(false);
            view.setLongClickable(false);
            return;
        }
        this.titleView = (TextView) view.findViewById(2131429850);
        this.subtitleView = (TextView) view.findViewById(2131429852);
        this.avatarView = (ImageView) view.findViewById(2131429851);
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
