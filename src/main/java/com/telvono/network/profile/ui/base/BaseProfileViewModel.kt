/*
 * Holds the profile screen's shared state as LiveData fields and leaves the loading, follow, share
 * and confirm actions to subclasses. getVisibleTabs builds the ordered tab list from the
 * ProfileBasicInfo currently held in basicInfo, so it reflects whatever info was last set there.
 * The plain MutableLiveData fields keep their last value for new observers, while the two
 * SingleLiveEvent fields carry one-shot navigation and message events.
 */
package com.telvono.network.profile.ui.base

import com.telvono.belive.adobe.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileTabsViewItem

abstract class BaseProfileViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<Any>()
    val tabsState = MutableLiveData<Any>()
    /**
     * This field is typed as Any, but getVisibleTabs casts its value to ProfileBasicInfo?, so
     * setting any other type here throws ClassCastException when the tabs are computed.
     */
    val basicInfo = MutableLiveData<Any>()
    val projectsState = MutableLiveData<Any>()
    val settingsState = MutableLiveData<Any>()
    val errorEvent = MutableLiveData<Any>()
    val navigationEvent = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<Any>()
    /** Whether the viewer's own profile shows the hire-me (availability) button. */
    val hireMeVisible = MutableLiveData<Boolean>()

    abstract fun loadInfo()
    abstract fun loadServices()
    abstract fun loadProjects()
    abstract fun loadTeam()
    abstract fun loadCollections()
    abstract fun loadDrafts()
    abstract fun loadProfile()
    abstract fun refreshProfile()
    abstract fun toggleFollow()
    /** Runs the action that the viewer confirmed in the profile's dialog. */
    abstract fun confirmAction()
    abstract fun openShareDialog()
    abstract fun resetProfileShared()

    fun getVisibleTabs(profileType: ProfileType?): List<ViewPagerItemType> {
        val tabs = mutableListOf<ViewPagerItemType>()
        // Without loaded info the tab flags fall back to the view item's defaults
        val tabsInfo =
            (basicInfo.value as ProfileBasicInfo?)?.profileTabsViewItem ?: ProfileTabsViewItem()
        val hasServices = tabsInfo.hasServices
        val hasCollections = tabsInfo.hasCollections
        val hasVideo = tabsInfo.hasVideo
        val hasProjects = tabsInfo.hasProjects
        val hasDrafts = tabsInfo.hasDrafts
        val hasMilestones = tabsInfo.hasMilestones

        // A null basicInfo value or a null profileInfoViewItem counts as not a team.
        val isTeam =
            (basicInfo.value as ProfileBasicInfo?)?.profileInfoViewItem?.isTeam ?: false

        // Team profiles get Project only when hasProjects is set, then always Info and Team; the
        // services, collections, video, drafts and milestones flags are ignored.
        if (isTeam) {
            if (hasProjects) {
                tabs.add(ViewPagerItemType.Project)
            }
            tabs.add(ViewPagerItemType.Info)
            tabs.add(ViewPagerItemType.Team)
        } else {
            // The current user's own profile always gets Info, Collection and Appreciation,
            // ignoring hasProjects and hasCollections. Example: hasServices true, hasVideo false,
            // hasMilestones false and hasDrafts true give ProjectAndServices, Services, Info,
            // Collection, Appreciation, Draft.
            if (profileType == ProfileType.CurrentUser) {
                if (hasServices) {
                    tabs.add(ViewPagerItemType.ProjectAndServices)
                    tabs.add(ViewPagerItemType.Services)
                } else {
                    tabs.add(ViewPagerItemType.Project)
                }

                tabs.add(ViewPagerItemType.Info)
                tabs.add(ViewPagerItemType.Collection)

                if (hasVideo) tabs.add(ViewPagerItemType.Video)

                tabs.add(ViewPagerItemType.Appreciation)

                if (hasMilestones) tabs.add(ViewPagerItemType.Milestones)

                if (hasDrafts) tabs.add(ViewPagerItemType.Draft)

            } else {
                // For other profiles, hasServices true with hasProjects false adds no project tab
                // but still adds Services, giving Services, Info; with both flags false only Info
                // is certain.
                if (hasServices && hasProjects) {
                    tabs.add(ViewPagerItemType.ProjectAndServices)
                } else if (hasProjects) {
                    tabs.add(ViewPagerItemType.Project)
                }

                if (hasServices) {
                    tabs.add(ViewPagerItemType.Services)
                }

                tabs.add(ViewPagerItemType.Info)

                if (hasCollections) {
                    tabs.add(ViewPagerItemType.Collection)
                }

                if (hasVideo) tabs.add(ViewPagerItemType.Video)
            }
        }

        // Returns a new list typed as read-only, so later changes to the builder list do not reach
        // callers.
        return tabs.toList()
    }
}
