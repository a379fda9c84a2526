/*
 * Card holder whose messageView stays null until assigned; the constructor looks up no views.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

public class ProfileSectionEmptyViewHolder extends AbstractViewHolder {

    public TextView messageView;

    public ProfileSectionEmptyViewHolder(View view) {
        super(view);
    }
}
