/*
 * Handles clicks on the follow button in a project header. A `profileClickIntercept` set on the
 * holder takes over the whole click. Otherwise the click builds a kind-0 `ProjectHeaderAction`
 * that toggles following of the project owners. In the community gallery with a signed-in user,
 * that action runs only after an activation check reports true; in every other case it runs at
 * once.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.view.View
import android.widget.Button
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository
import com.telvono.beprojects.viewer.repositories.ProjectsRepository

class ProjectActivationClickListener(
    val holder: ProjectHeaderViewHolder,
    val project: Project,
    val label: String,
    val repository: ProjectsRepository,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The intercept returns early, so the follow state is not touched while it is set.
        val function = this.holder.profileClickIntercept
        if (function != null) {
            function.invoke()
            return
        }
        val button: Button = v as Button
        val projectHeaderAction = ProjectHeaderAction(this.project, v, this.label, this.repository, this.holder, 0)
        val profile = AdobeUXAuthManager.getSharedAuthManager().userProfile
        // With no profile, `userId` is null and the click takes the immediate path, even in the
        // community gallery.
        val userId: String? = profile?.adobeID
        // In the community gallery the follow action waits for the account activation check
        if (this.holder.isCommunityGallery && userId != null) {
            // When the check reports false, nothing happens and the button text stays as it was.
            BehanceActivationRepository.getInstance().checkActivation(userId) { isActivated ->
                if (isActivated) projectHeaderAction.invoke()
            }
        } else {
            projectHeaderAction.invoke()
        }
    }
}
