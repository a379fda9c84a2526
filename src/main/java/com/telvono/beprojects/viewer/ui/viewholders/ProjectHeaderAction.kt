/*
 * Runs one of two deferred actions, using five untyped slots whose meaning depends on `kind`. Kind
 * 0 toggles following of a project's owners and updates the follow button's label. Any other kind
 * treats the first slot as a four-argument function, calls it with the current values of four
 * `StateFlow`s, and returns its result.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.view.View
import android.widget.Button
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import kotlinx.coroutines.flow.StateFlow

class ProjectHeaderAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val project = first as Project
            val view = second as View
            val followingText = third as String
            val projectRepository = fourth as ProjectsRepository
            val holder = fifth as ProjectHeaderViewHolder
            // Only the first owner's `isFollowing` decides the direction for all owners, and
            // `owners` must not be empty.
            if ((project.owners.get(0) as BehanceUser).isFollowing()) {
                (view as Button).setText(followingText)
                projectRepository.unfollowAllProjectOwners(holder.headerBinding.root.context)
            } else {
                (view as Button).text = holder.headerBinding.root.resources.getString(2132084276)
                projectRepository.followAllProjectOwners(holder.headerBinding.root.context)
            }
            // Kind 0 returns `Unit`, so callers get a value from every branch.
            Unit
        }
        else -> {
            val function4 = first as Function4<Any?, Any?, Any?, Any?, Any?>
            // `.value` reads each flow once at call time, so later emissions do not call the
            // function again.
            function4.invoke((second as StateFlow<*>).value, (third as StateFlow<*>).value, (fourth as StateFlow<*>).value, (fifth as StateFlow<*>).value)
        }
    }
}
