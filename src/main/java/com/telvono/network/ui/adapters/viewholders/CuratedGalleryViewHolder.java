/*
 * Card holder whose four view fields start null; the constructor looks up no views, so callers
 * must assign the fields before use.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CuratedGalleryViewHolder extends AbstractViewHolder {

    public Button actionButton;
    public ImageView imageView;
    public LinearLayout container;
    public TextView titleView;

    public CuratedGalleryViewHolder(View view) {
        super(view);
    }
}
