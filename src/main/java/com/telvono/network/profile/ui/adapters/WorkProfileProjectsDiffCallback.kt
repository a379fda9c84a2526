/*
 * Tells DiffUtil when two profile project entries are the same project and when their shown
 * content is unchanged. Only pairs of ProjectViewItem can match. Any other pairing is reported as
 * a different item, so DiffUtil removes and reinserts it instead of updating it.
 */
package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem

internal class WorkProfileProjectsDiffCallback : DiffUtil.ItemCallback<ProfileProjects>() {

    override fun areContentsTheSame(
        projectItemOne: ProfileProjects,
        projectItemTwo: ProfileProjects
    ): Boolean {
        if (projectItemOne is ProjectViewItem && projectItemTwo is ProjectViewItem) {
            if (projectItemOne.covers.size != projectItemTwo.covers.size) {
                return false
            } else {
                // Covers are compared by smallCoverUrl in order, so the same covers in a new order
                // count as a content change.
                for (i in 0 until projectItemOne.covers.size) {
                    if (projectItemTwo.covers[i].smallCoverUrl != projectItemOne.covers[i].smallCoverUrl) {
                        return false
                    }
                }

                // The id and name are checked only after every cover has matched.
                return projectItemOne.id == projectItemTwo.id && projectItemOne.name == projectItemTwo.name
            }
        } else {
            return false
        }
    }

    override fun areItemsTheSame(
        projectItemOne: ProfileProjects,
        projectItemTwo: ProfileProjects
    ): Boolean {
        if (projectItemOne is ProjectViewItem && projectItemTwo is ProjectViewItem) {
            return projectItemOne.id == projectItemTwo.id
        } else {
            return false
        }
    }
}
