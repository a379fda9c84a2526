/*
 * A no-argument function that applies a project action to ProjectDetailsView. Actions 0 and 1
 * raise or lower the appreciations count and set the featured and header state, action 2 toggles
 * following of the owners, and other actions defer to the first-mile handler. It yields null when
 * the view has no repository, otherwise Unit.
 */
package com.telvono.beprojects.viewer.ui.views

import androidx.core.content.ContextCompat
import com.telvono.beprojects.R

class ProjectDetailsCallback(val view: ProjectDetailsView, val actionId: Int) : () -> Unit? {

    override fun invoke(): Unit? = when (actionId) {
        0 -> view.repository?.run {
            val project = this.project
            // A null appreciations count counts as no likes, so liking sets it to 1.
            project.stats.appreciations = project.stats.appreciations?.plus(1) ?: 1
            // A count of 4 becomes 5 and is shown as text in titleView.
            view.binding.titleView.setText(project.stats.appreciations.toString())
            view.featured = true
            view.setHeaderExpanded(true)
        }
        1 -> view.repository?.run {
            val project = this.project
            // A null appreciations count stays at 0 after unliking.
            project.stats.appreciations = project.stats.appreciations?.minus(1) ?: 0
            view.binding.titleView.setText(project.stats.appreciations.toString())
            view.featured = false
            view.setHeaderExpanded(false)
        }
        2 -> with(view.binding) {
            view.repository?.let {
                // The first owner's follow state decides for all owners, so owners must not be
                // empty; the icon changes before the follow request is made.
                if (!it.project.owners[0].isFollowing()) {
                    commentButton.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_unfollow))
                    it.followAllProjectOwners(view.context)
                } else {
                    commentButton.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_follow))
                    it.unfollowAllProjectOwners(view.context)
                }
            }
        }
        else -> view.handleFirstMileAction()
    }
}
