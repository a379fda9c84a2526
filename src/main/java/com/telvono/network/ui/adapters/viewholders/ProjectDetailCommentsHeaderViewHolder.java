/*
 * Holds the views of the comments header row in a project detail list. It looks each one up by id
 * once, when the holder is created.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

public class ProjectDetailCommentsHeaderViewHolder extends RecyclerView.ViewHolder {
	public TextView commentsHeader;
	public View viewAll;
	public View userMoreContainer;
	public LinearLayout projectsContainer;
	public LinearLayout commentHeaderContainer;

	public ProjectDetailCommentsHeaderViewHolder(View view) {
		super(view);
		// The casts require these ids to resolve to a TextView and to LinearLayouts in the row
		// layout.
		commentsHeader = (TextView) view.findViewById(R.id.comments_view_header_title);
		// viewAll and userMoreContainer stay plain View, so only generic View methods are used on
		// them.
		viewAll = view
				.findViewById(R.id.project_user_more_view_profile);
		userMoreContainer = view
				.findViewById(R.id.project_user_more_container);
		projectsContainer = (LinearLayout) view
				.findViewById(R.id.project_user_more_project_container);
		commentHeaderContainer = (LinearLayout) view.findViewById(R.id.comments_view_header_title_container);

	}
}
