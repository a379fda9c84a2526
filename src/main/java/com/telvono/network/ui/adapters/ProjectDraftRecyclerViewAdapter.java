/*
 * Extends the shared project card adapter for drafts. Each project row first gets the base
 * binding; then its owner line becomes a date text, an empty-project drawable stands in when no
 * cover is found, and a tap on the card opens a popup menu. The menu's two items pass the project
 * id to Callbacks; the footer row keeps only the base binding.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.adapters.viewholders.ProjectViewHolder;
import com.telvono.network.ui.customviews.EmptyProjectDrawable;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class ProjectDraftRecyclerViewAdapter extends ProjectRecyclerAbstractAdapter {

    private final Callbacks callbacks;

    public ProjectDraftRecyclerViewAdapter(FragmentActivity activity, List<ProjectDTO> projects, Callbacks callbacks) {
        super(activity, projects);
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(final ProjectViewHolder holder, int position) {
        // super runs first so that the date text and drawable set below replace what the base
        // binding wrote into the same views.
        super.onBindViewHolder(holder, position);
        // Only holders of view type 0 (project rows) get the draft binding; all others keep the base binding.
        if (holder.getItemViewType() == 0) {
            final ProjectDTO projectDTO = (ProjectDTO) this.items.get(position);
            Context activity = this.activity;

            Resources resources = activity.getResources();

            // The modified date is scaled by 1000 to get milliseconds for DateFormat, e.g. 5
            // becomes 5000.
            long modifiedMillis = projectDTO.getModifiedDate() * 1000;
            // A null configuration locale falls back to English, so DateFormat always receives a
            // locale.
            Locale locale = activity.getResources().getConfiguration().locale;
            if (locale == null) {
                locale = Locale.ENGLISH;
            }
            String dateText = "";
            // If formatting throws IllegalArgumentException, the owner line shows the formatted
            // string with an empty date.
            try {
                dateText = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Long.valueOf(modifiedMillis));
            } catch (IllegalArgumentException unused) {
            }

            holder.ownerView.setText(resources.getString(2132084899, new Object[]{dateText}));
            // When the lookup at size 0 returns no cover, the empty-project drawable replaces
            // whatever the base binding left in the cover view.
            if (projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(0) == null) {
                holder.coverImage.setImageDrawable(new EmptyProjectDrawable(activity.getResources()));
            }
            // The listener captures this bind's holder and project, so rebinding a recycled holder
            // installs a new listener for its new project.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(ProjectDraftRecyclerViewAdapter.this.activity, holder.cardView);
                    popupMenu.inflate(2131755039);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public final boolean onMenuItemClick(MenuItem menuItem) {
                            int itemId = menuItem.getItemId();
                            // Any id other than the two handled items returns false, which leaves
                            // the click unhandled.
                            switch (itemId) {
                                case 2131429953:
                                    callbacks.onEditProjectDraftClicked(projectDTO.getId());
                                    return true;
                                case 2131429954:
                                    callbacks.onDeleteProjectDraftClicked(projectDTO.getId());
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }

    /**
     * Implemented by the list's owner; each method receives the id of the draft whose menu item
     * was tapped.
     */
    public interface Callbacks {

        void onEditProjectDraftClicked(String projectId);

        void onDeleteProjectDraftClicked(String projectId);
    }
}
