/*
 * Click handler for a search tag list row that reports either the row's project or the project's
 * owner to the view holder's click listener, depending on the int type given at construction.
 */
package com.telvono.network.discover.ui;

import android.view.View;

import com.telvono.behancefoundation.data.project.Project;

public final class SearchTagClickListener implements View.OnClickListener {
    public final int type;
    public final PagedSearchTagListAdapter.SearchTagViewHolder holder;
    public final Project project;

    public SearchTagClickListener(PagedSearchTagListAdapter.SearchTagViewHolder holder, Project project, int type) {
        this.type = type;
        this.holder = holder;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        // Only type 1 reports the project itself; 0, 2 and any other value report its owner.
        switch (type) {
            case 0:
                // The owner is read from the project at click time, not when the listener is
                // built.
                holder.clickListener.onOwnerClick(this.project.getOwner());
                return;
            case 1: {
                Project project = this.project;
                holder.clickListener.onProjectClick(project);
                return;
            }
            case 2:
                holder.clickListener.onOwnerClick(this.project.getOwner());
                return;
            default:
                holder.clickListener.onOwnerClick(this.project.getOwner());
                return;
        }
    }
}
