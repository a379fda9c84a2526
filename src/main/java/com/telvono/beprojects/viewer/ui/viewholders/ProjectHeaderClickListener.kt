/*
 * Handles clicks on a project header, and `kind` picks the target. Kind 0 passes the view and the
 * project to the holder's header listener. Any other kind sends an in-app broadcast with the owner
 * container's vertical position and the project id.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telvono.behancefoundation.data.project.Project

class ProjectHeaderClickListener(
    val holder: ProjectHeaderViewHolder,
    val project: Project,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Does nothing when no `projectHeaderListener` is set.
            0 -> this.holder.projectHeaderListener?.onHeaderClick(v, this.project)
            else -> {
                // Tells the project screen that the multi-owner header was tapped
                val intent = Intent("Intent.action_MULTI_OWNER_CLICKED").apply {
                    // `y` is the container's position relative to its parent, including
                    // translation, and it is read at click time.
                    putExtra("Intent.extra_MULTI_OWNER_OFFSET_Y", holder.headerBinding.ownerContainer.y)
                    putExtra("Intent.extra_PROJECT_ID", project.id)
                    // Restricting the intent to this app's package keeps it from matching other
                    // apps.
                    setPackage(holder.headerBinding.root.context.packageName)
                }
                // `LocalBroadcastManager` reaches only receivers registered with it inside this
                // process.
                LocalBroadcastManager.getInstance(this.holder.headerBinding.root.context).sendBroadcast(intent)
            }
        }
    }
}
