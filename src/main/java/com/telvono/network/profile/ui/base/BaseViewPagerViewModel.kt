/*
 * Shared state for the view-pager page view models: the profile, the list type, and live data for
 * content, errors and one-off events. The companion helpers turn projects or users, plus an
 * optional error, into pager items for those streams.
 */
package com.telvono.network.profile.ui.base

import com.telvono.belive.adobe.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.data.viewItem.ViewPagerItem

/**
 * profile must be set (init) before it is read; listType stays null until a caller sets it.
 */
abstract class BaseViewPagerViewModel : BaseViewModel() {
    lateinit var profile: ProfileInfoViewItem
    var listType: ViewPagerItemType? = null
    /**
     * Content and errors use separate streams, so one kind of update does not replace the other.
     */
    val contentLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val singleEvent = SingleLiveEvent<Any?>()

    companion object {
        // Each project becomes one ProjectViewItem. Its owner fields come from owners[0], so a
        // project with no owners throws. Missing stats become 0; for example, views null with
        // appreciations 5 gives 0 and 5. An empty list still returns an item carrying the error.
        fun toProjectPagerItem(
            projects: List<Project>, error: ProfileError?,
        ): ViewPagerItem.ProjectViewPagerItem {
            val items: MutableList<ProjectViewItem> = ArrayList()
            if (projects.isNotEmpty()) {
                for (project in projects) {
                    items.add(
                        ProjectViewItem(
                            project.id,
                            project.name,
                            listOf(project.covers),
                            url = project.url,
                            publishedOn = project.publishedOn,
                            ownerUsername = project.owners[0].username,
                            ownerImages = project.owners[0].images,
                            ownerLocation = project.owners[0].location,
                            views = project.stats.views ?: 0,
                            appreciations = project.stats.appreciations ?: 0,
                            comments = project.stats.comments ?: 0

                        )
                    )
                }
            }

            return ViewPagerItem.ProjectViewPagerItem(
                items,
                ViewPagerItemType.Project, error
            )
        }

        // Copies the users into a new list in the same order and tags it with the Team type. An
        // empty list yields an empty item with the error.
        fun toTeamPagerItem(
            users: List<BehanceUser>, error: ProfileError?,
        ):ViewPagerItem.TeamViewPagerItem{
            val projects: MutableList<BehanceUser> = ArrayList()

            if (users.isNotEmpty()) {

                for (user in users) {
                    projects.add(user)
                }
            }
            return ViewPagerItem.TeamViewPagerItem(
                projects,
                ViewPagerItemType.Team, error)
        }

    }

}
