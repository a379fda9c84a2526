/*
 * Opens the profile of a project's first owner when the header owner view is clicked. Both modes
 * run the same steps: take the first entry of the owners list, then either run the holder's
 * profile-click intercept, if one is set, or open the user profile through ProjectsIntentUtil
 * using the context of the header binding's root view. The intercept takes no arguments, so it is
 * not told which user was clicked.
 */
package com.telvono.beprojects.viewer.ui.viewholders;

import android.view.View;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.beprojects.utils.ProjectsIntentUtil;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProjectHeaderOwnerClickListener implements View.OnClickListener {
    public final int mode;
    public final ProjectHeaderViewHolder headerHolder;
    /**
     * Raw list that is cast to BehanceUser on use, and only its first element is ever read.
     */
    public final List owners;

    public ProjectHeaderOwnerClickListener(ProjectHeaderViewHolder projectHeaderViewHolder, List list, int mode) {
        this.mode = mode;
        this.headerHolder = projectHeaderViewHolder;
        this.owners = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProjectHeaderViewHolder projectHeaderViewHolder = this.headerHolder;
                // This runs before the intercept check, so even an intercepted click needs a
                // non-empty list of BehanceUser objects; otherwise get or the cast throws.
                BehanceUser behanceUser = (BehanceUser) this.owners.get(0);
                long userId = behanceUser.getId();
                // When set, the intercept replaces navigation entirely.
                Function0 profileClickIntercept = projectHeaderViewHolder.getProfileClickIntercept();
                if (profileClickIntercept != null) {
                    profileClickIntercept.invoke();
                    return;
                } else {
                    ProjectsIntentUtil.openUserProfile(projectHeaderViewHolder.getHeaderBinding().getRoot().getContext(), userId);
                    return;
                }
            default:
                ProjectHeaderViewHolder projectHeaderViewHolder2 = this.headerHolder;
                BehanceUser behanceUser2 = (BehanceUser) this.owners.get(0);
                long userId2 = behanceUser2.getId();
                Function0 profileClickIntercept2 = projectHeaderViewHolder2.getProfileClickIntercept();
                if (profileClickIntercept2 != null) {
                    profileClickIntercept2.invoke();
                    return;
                } else {
                    ProjectsIntentUtil.openUserProfile(projectHeaderViewHolder2.getHeaderBinding().getRoot().getContext(), userId2);
                    return;
                }
        }
    }
}
