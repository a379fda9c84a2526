/*
 * Handles clicks on ProjectDetailsView action buttons by actionId, and every action defers to
 * firstMileActionHandler when the view has one. Otherwise action 0 runs ProjectDetailsCallback
 * with action 2, the owner follow toggle, after an activation check in the community gallery; any
 * other action opens the share dialog.
 */
package com.telvono.beprojects.viewer.ui.views

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.telvono.beprojects.utils.BeProjectShareContentLauncher
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository

class ProjectActionClickListener(val view: ProjectDetailsView, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> if (view.firstMileActionHandler != null) {
                view.handleFirstMileAction()
            } else {
                val successCallback = ProjectDetailsCallback(view, 2)
                val userProfile = AdobeUXAuthManager.getSharedAuthManager().userProfile
                val accessToken = userProfile?.adobeID
                if (view.communityGallery && accessToken != null) {
                    // The check reports back asynchronously; a null result counts as not
                    // activated, and the toast is posted to the view's message queue.
                    BehanceActivationRepository.getInstance().checkActivation(accessToken) { isActivated ->

                        if (isActivated == true) {
                            successCallback()
                        } else {
                            view.post {
                                Toast.makeText(view.context, "Error when trying to like project, The Behance Device may not be activated", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    // Outside the community gallery, or with no Adobe ID, the toggle runs
                    // unchecked.
                    successCallback()
                }
            }

            else -> if (view.firstMileActionHandler != null) {
                view.handleFirstMileAction()
            } else {
                // Nothing happens without a repository; the cast requires a FragmentActivity
                // context.
                view.repository?.let { BeProjectShareContentLauncher.showShareProjectDialog(it.project, view.context as FragmentActivity) }
            }
        }
    }
}
