package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.View;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.adapters.viewholders.ProjectViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;

import java.util.List;

/**
 * Project grid of the gallery, collection, profile and team screens: a tap opens the project, a
 * long press shares it.
 */
public class ProjectRecyclerViewAdapter extends ProjectRecyclerAbstractAdapter {

    private static final String SHARE_PROJECT_DIALOG_FRAGMENT_TAG = "SHARE_PROJECT_DIALOG_FRAGMENT_TAG";

    public ProjectRecyclerViewAdapter() {
    }

    public ProjectRecyclerViewAdapter(Context context, List<ProjectDTO> projects) {
        super(context, projects);
    }

    /**
     * The project at the given position, or null for the footer row.
     */
    public ProjectDTO getProjectItem(int position) {
        return position >= 0 && position < items.size() ? (ProjectDTO) items.get(position) : null;
    }

    /**
     * Shows the given projects in place of the current ones.
     */
    public void setProjects(List<ProjectDTO> projects) {
        this.items = projects;
        notifyDataSetChanged();
    }

    /**
     * Appends a loaded page after the current projects.
     */
    public void addProjectsItems(List<ProjectDTO> projects) {
        int start = items.size();
        items.addAll(projects);
        notifyItemRangeInserted(start, projects.size());
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ProjectDTO project = getProjectItem(position);
        if (project == null) {
            return;
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BehanceActivityLauncher.launchProjectDetailsActivity(activity, project);
            }
        });
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                BehanceShareContentDialogLauncher.launchProjectShareContentDialog(project, activity, SHARE_PROJECT_DIALOG_FRAGMENT_TAG);
                return true;
            }
        });
    }
}
