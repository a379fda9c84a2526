/*
 * Toggles whether the current user follows one owner in the multiple-owner list. It reads the
 * owner's current following flag and sets the owner name view's text from a string resource before
 * any request. It then enqueues an unfollow or follow call on the user web service. The callback
 * for that call receives the view holder, the projects repository and the item position. The text
 * change comes before the network response, and this listener itself does not change the owner's
 * flag.
 */
package com.telvono.beprojects.viewer.ui.viewholders;

import android.view.View;

import com.telvono.behancefoundation.FieldHelpers;
import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.behancefoundation.networking.FoundationRestApi;
import com.telvono.beprojects.databinding.BeProjectsViewHolderProjectMultipleOwnerItemBinding;
import com.telvono.beprojects.viewer.repositories.ProjectsRepository;

public final class ProjectMultipleOwnerClickListener implements View.OnClickListener {
    public final BehanceUser owner;
    public final ProjectMultipleOwnerItemViewHolder ownerHolder;
    /**
     * List position of this owner item, forwarded unchanged to whichever callback is enqueued.
     */
    public final int position;
    /**
     * Forwarded to the follow or unfollow callback; this listener does not call it itself.
     */
    public final ProjectsRepository projectsRepository;

    public ProjectMultipleOwnerClickListener(BehanceUser behanceUser, ProjectMultipleOwnerItemViewHolder projectMultipleOwnerItemViewHolder, ProjectsRepository projectsRepository, int position) {
        this.owner = behanceUser;
        this.ownerHolder = projectMultipleOwnerItemViewHolder;
        this.projectsRepository = projectsRepository;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isFollowing;
        ProjectMultipleOwnerItemViewHolder projectMultipleOwnerItemViewHolder = this.ownerHolder;
        BeProjectsViewHolderProjectMultipleOwnerItemBinding beProjectsViewHolderProjectMultipleOwnerItemBinding = projectMultipleOwnerItemViewHolder.getBinding();
        BehanceUser behanceUser = this.owner;
        // The direction of the toggle depends on the flag held by the owner object at click time,
        // so a stale flag sends the opposite request.
        if (behanceUser.isFollowing()) {
            isFollowing = true;
        } else {
            isFollowing = false;
        }
        ProjectsRepository projectsRepository = this.projectsRepository;
        int position = this.position;
        if (isFollowing) {
            // An owner who is followed gets this text at once, before the unfollow call completes.
            FieldHelpers.setTextFromResource(beProjectsViewHolderProjectMultipleOwnerItemBinding.getRoot(), 2132084253, beProjectsViewHolderProjectMultipleOwnerItemBinding.ownerNameView);
            // enqueue returns immediately; the outcome is handled by ProjectOwnerUnfollowCallback
            // with the same holder, repository and position.
            FoundationRestApi.Companion.getUserWebService().unfollowUser(behanceUser.getId()).enqueue(new ProjectOwnerUnfollowCallback(projectMultipleOwnerItemViewHolder, projectsRepository, position));
            return;
        }
        // An owner who is not followed gets the other resource text, also set before the request
        // completes.
        FieldHelpers.setTextFromResource(beProjectsViewHolderProjectMultipleOwnerItemBinding.getRoot(), 2132084276, beProjectsViewHolderProjectMultipleOwnerItemBinding.ownerNameView);
        // The follow call is enqueued only on this path, so each click sends exactly one request.
        FoundationRestApi.Companion.getUserWebService().followUser(behanceUser.getId()).enqueue(new ProjectOwnerFollowCallback(projectMultipleOwnerItemViewHolder, projectsRepository, position));
    }
}
