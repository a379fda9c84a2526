/*
 * Holds one project card in a project list and extends BehanceSDKAbstractViewHolder, so the card
 * root is also available as cardView. A root with the bsdk_cardview_item_project id takes a short
 * path that binds nothing. Any other root gets its text, image and overlay views and becomes
 * clickable and long-clickable.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvono.sdk.R;
import com.facebook.drawee.view.DraweeView;

public class BehanceSDKProjectViewHolder extends BehanceSDKAbstractViewHolder {
    /**
     * Not final, because the early-return path leaves these fields unassigned and null.
     */
    public TextView dateView;
    public DraweeView imageView;
    public View overlayView;
    public TextView statsView;
    public TextView subtitleView;
    public TextView titleView;

    public BehanceSDKProjectViewHolder(View view) {
        super(view);
        // For that id every view field stays null, so binding code must check which kind of row it
        // holds before touching them.
        if (view.getId() == R.id.bsdk_cardview_item_project) {
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.bsdk_project_item_progressbar_loading);
            // This row ignores clicks and long clicks even if its layout enables them.
            view.setClickable(false);
            view.setLongClickable(false);
            return;
        }
        this.titleView = (TextView) view.findViewById(R.id.bsdk_project_item_tv_projectname);
        this.subtitleView = (TextView) view.findViewById(R.id.bsdk_project_item_tv_author);
        this.dateView = (TextView) view.findViewById(R.id.bsdk_project_item_tv_date);
        this.statsView = (TextView) view.findViewById(R.id.bsdk_project_item_tv_overlay_info);
        this.imageView = (DraweeView) view.findViewById(R.id.bsdk_project_item_dv_project);
        this.overlayView = view.findViewById(R.id.bsdk_project_item_overlay);
        // Set explicitly so ordinary project cards take clicks and long clicks whatever the layout
        // declares.
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
