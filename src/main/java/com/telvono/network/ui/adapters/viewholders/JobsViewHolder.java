/*
 * Holds the poster, title, location and time labels of a job row, plus the applied marker, which
 * is kept as a plain View with no cast. Each is found once by id, and no click flags are set here.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;

public class JobsViewHolder extends AbstractViewHolder {

    public TextView poster;

    public View applied;

    public TextView title;

    public TextView location;

    public TextView time;

    public JobsViewHolder(View itemView) {
        super(itemView);
        poster = (TextView) itemView.findViewById(R.id.JobPosterTxtView);
        applied = itemView.findViewById(R.id.JobAppliedView);
        title = (TextView) itemView.findViewById(R.id.JobTitleTxtView);
        location = (TextView) itemView.findViewById(R.id.JobLocationTxtView);
        time = (TextView) itemView.findViewById(R.id.JobTimeTxtView);
    }
}
