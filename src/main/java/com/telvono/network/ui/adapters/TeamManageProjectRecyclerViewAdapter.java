/*
 * Extends ProjectRecyclerViewAdapter into a multi-select grid: each card shows a check image when
 * its project id is in selectedProjectIdsList, and a tap toggles that id, rebinds the card and
 * reports the change to Callbacks. Loading more is switched off at construction, and long clicks
 * are disabled on each bind. Selection is stored as id strings, so it follows projects by id, not
 * by position.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.adapters.viewholders.ProjectViewHolder;
import com.telvono.network.ui.adapters.viewholders.TeamManageProjectViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeamManageProjectRecyclerViewAdapter extends ProjectRecyclerViewAdapter {

    private Callbacks callbacks;
    /**
     * Null means nothing is selected; created on the first tap or by setSelectedProjectIdsList.
     */
    private ArrayList<String> selectedProjectIdsList;

    public TeamManageProjectRecyclerViewAdapter(Context mContext, List<ProjectDTO> projects) {
        super(mContext, projects);
        setMoreToLoad(false);
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is the view type despite its name; it is ignored and every row
        // becomes a TeamManageProjectViewHolder.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_project, viewGroup, false);
        return new TeamManageProjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProjectViewHolder holder, final int position) {
        // The base binding runs first, so the click listener and long-click setting applied below
        // are the ones cardView keeps.
        super.onBindViewHolder(holder, position);

        // A null item skips all selection handling for this row.
        final ProjectDTO dto = getProjectItem(position);

        if (dto != null) {

            if (holder instanceof TeamManageProjectViewHolder){
                TeamManageProjectViewHolder viewHolder = (TeamManageProjectViewHolder) holder;
                if (isProjectSelected(dto)) {
                    viewHolder.selectedImageView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.selectedImageView.setVisibility(View.GONE);
                }
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The project is looked up again at tap time using the position captured when
                    // this row was bound.
                    ProjectDTO selectedProject = getProjectItem(position);

                    if (selectedProjectIdsList == null) {
                        selectedProjectIdsList = new ArrayList<String>();
                    }

                    boolean newSelection = false;
                    if (isProjectSelected(selectedProject)) {
                        // remove(Object) drops the first id equal to this one by String.equals.
                        selectedProjectIdsList.remove(selectedProject.getId());
                    } else {
                        newSelection = true;
                        selectedProjectIdsList.add(selectedProject.getId());
                    }
                    // Rebinding this row refreshes the check image from the updated list.
                    notifyItemChanged(position);

                    if (callbacks != null) {
                        callbacks.onTeamProjectGridItemSelectionChanged(selectedProject, newSelection);
                    }
                }
            });

            // no long clicks in this view
            holder.cardView.setLongClickable(false);
        }
    }

    private boolean isProjectSelected(ProjectDTO project) {
        String projectId = project.getId();

        // Ids are compared with String.equals; a null list counts as not selected.
        if (selectedProjectIdsList != null && selectedProjectIdsList.contains(projectId)) {
            return true;
        } else {
            return false;
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Copies the given ids into a fresh list so later changes to the caller's list do not alter
     * the selection; null gives an empty selection. It does not rebind rows by itself.
     */
    public void setSelectedProjectIdsList(ArrayList<String> mSelectedProjectIdsList) {
        selectedProjectIdsList = new ArrayList<String>();
        if (mSelectedProjectIdsList != null) {
            selectedProjectIdsList.addAll(mSelectedProjectIdsList);
        }
    }

    public interface Callbacks {
        void onTeamProjectGridItemSelectionChanged(ProjectDTO project, boolean selected);
    }
}
