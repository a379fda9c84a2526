/*
 * Handles clicks on the project comments footer. Two constructors differ only in argument order,
 * and that order fixes the mode: (project, holder) gives mode 1 and (holder, project) gives mode
 * 0. Mode 0 wraps holder and project in a callable and runs it at once, unless the holder is in
 * the community gallery and an Adobe ID is available. In that case it first asks
 * BehanceActivationRepository to check activation for that ID and hands it the callable. Mode 1
 * works out whether the signed-in Behance user is one of the project's owners and reports the
 * project id and that flag to the holder's project listener.
 */
package com.telvono.beprojects.viewer.ui.viewholders;

import android.view.View;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.behancefoundation.data.project.Project;
import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository;
import com.telvono.beprojects.viewer.ui.ProjectViewListener;

import java.util.Collection;
import java.util.Iterator;

public final class ProjectCommentsFooterClickListener implements View.OnClickListener {
    public final int mode;
    public final Project project;
    public final ProjectCommentsFooterViewHolder footerHolder;

    /**
     * Project-first argument order selects mode 1, the ownership report.
     */
    public ProjectCommentsFooterClickListener(Project project, ProjectCommentsFooterViewHolder projectCommentsFooterViewHolder) {
        this.mode = 1;
        this.project = project;
        this.footerHolder = projectCommentsFooterViewHolder;
    }

    /**
     * Holder-first argument order selects mode 0, the activation-gated action.
     */
    public ProjectCommentsFooterClickListener(ProjectCommentsFooterViewHolder projectCommentsFooterViewHolder, Project project) {
        this.mode = 0;
        this.footerHolder = projectCommentsFooterViewHolder;
        this.project = project;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProjectViewListener projectViewListener;
        switch (this.mode) {
            case 0:
                ProjectCommentsFooterViewHolder projectCommentsFooterViewHolder = this.footerHolder;
                Project project = this.project;
                // The callable is built before the branch, so both paths below share the same
                // action.
                androidx.compose.runtime.DispatchLambda dispatchLambda = new androidx.compose.runtime.DispatchLambda(9, projectCommentsFooterViewHolder, project);
                AdobeAuthUserProfile userProfile = AdobeUXAuthManager.getSharedAuthManager().getUserProfile();
                // Stays null when there is no Adobe user profile, which sends the click down the
                // direct path.
                String userId = null;
                if (userProfile != null) {
                    userId = userProfile.getAdobeID();
                }
                // The activation check is skipped outside the community gallery or when no Adobe
                // ID is known.
                if (!projectCommentsFooterViewHolder.getCommunityGallery() || userId == null) {
                    dispatchLambda.invoke();
                    return;
                } else {
                    // The callable is not run here; it is passed with the holder to the callback
                    // given to checkActivation.
                    BehanceActivationRepository.Companion.getInstance().checkActivation(userId, new androidx.compose.foundation.contextmenu.a_2(15, projectCommentsFooterViewHolder, dispatchLambda));
                    return;
                }
            default:
                ProjectCommentsFooterViewHolder projectCommentsFooterViewHolder2 = this.footerHolder;
                Project project2 = this.project;
                Iterable<BehanceUser> owners = project2.getOwners();
                boolean isOwner = false;
                // An empty Collection skips the loop and leaves isOwner false; other Iterables are
                // always iterated.
                if (!(owners instanceof Collection) || !((Collection) owners).isEmpty()) {
                    Iterator<BehanceUser> it = owners.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            BehanceUser next = it.next();
                            // The current user is fetched again for each owner; when it is null no
                            // owner matches. With owners of ids 5 and 12 and current user 12, the
                            // second pass sets isOwner and the loop stops.
                            BehanceUserDTO behanceUserDTO = BehanceUserManager.getInstance().getCurrentUser();
                            if (behanceUserDTO != null && behanceUserDTO.getId() == next.getId()) {
                                isOwner = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // With no project listener the computed flag is dropped and the click does
                // nothing.
                projectViewListener = projectCommentsFooterViewHolder2.getProjectListener();
                if (projectViewListener != null) {
                    projectViewListener.onFooterClicked(project2.getId(), isOwner);
                    return;
                }
                return;
        }
    }
}
