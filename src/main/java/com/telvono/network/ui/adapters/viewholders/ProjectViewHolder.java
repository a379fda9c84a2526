/*
 * Looks up a project card's child views once per holder, so binding needs no repeated findViewById
 * calls. A root with one fixed id becomes a non-clickable row with every field null. Binding code
 * must not touch that row's fields, whereas the base adapter's card branch reads them all.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProjectViewHolder extends AbstractViewHolder {
    public ImageView coverImage;
    public TextView ownerView;
    public ImageView lockIcon;
    public TextView appreciationsView;
    public TextView viewsView;
    public TextView titleView;
    public View divider;

    public ProjectViewHolder(View view) {
        super(view);
        int id = view.getId();
        if (id == 2131428590) {

            ProgressBar progressBar = (ProgressBar) view.findViewById(2131428591);

            view.setClickable(false);
            view.setLongClickable(false);
            return;
        }
        this.titleView = (TextView) view.findViewById(2131428920);
        this.ownerView = (TextView) view.findViewById(2131428916);
        this.viewsView = (TextView) view.findViewById(2131428914);
        this.appreciationsView = (TextView) view.findViewById(2131428921);
        this.coverImage = (ImageView) view.findViewById(2131428917);
        this.divider = view.findViewById(2131428915);
        this.lockIcon = (ImageView) view.findViewById(2131428918);

        // Only card rows become clickable and long-clickable.
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
