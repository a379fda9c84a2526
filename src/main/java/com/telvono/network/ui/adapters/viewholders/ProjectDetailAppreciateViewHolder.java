/*
 * Holds the appreciate image and the thank-you text of a project detail's appreciate row, each
 * found once by id. The thank-you view is kept as a plain View with no cast, and no click
 * behaviour is set here.
 */
package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telvono.behance.R;

public class ProjectDetailAppreciateViewHolder extends RecyclerView.ViewHolder {

    public ImageView appreciateView;

    public View thankYouText;


    public ProjectDetailAppreciateViewHolder(View itemView) {
        super(itemView);
        appreciateView = (ImageView) itemView.findViewById(R.id.card_project_appreciate);
        thankYouText = itemView.findViewById(R.id.card_project_appreciate_thank_you_text);
    }

}
