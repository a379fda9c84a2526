/*
 * Extends the tab text colour controller so that selecting a profile tab logs a tap event and then
 * refreshes the heartbeat breadcrumb. The first selection after suppressTabAnalytics is set is not
 * logged, and it clears the flag. The tab-to-event mapping follows the same pattern as
 * sendTabHeartbeat but also covers Team.
 */
package com.telvono.network.profile.ui.base

import android.content.Context
import com.telvono.becore.ui.TabTextColorController
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.google.android.material.tabs.TabLayout

class ProfileTabTextColorController(
    private val fragment: BaseProfileFragment<*>,
    layout: TabLayout,
    context: Context
) : TabTextColorController(layout, context) {

    /**
     * The position indexes the getVisibleTabs list. For example, with visible tabs [Project,
     * Collection, Info], position 1 logs PROFILE_NAV_MOODBOARDS_TAP. Nothing is logged when
     * basicInfo lacks profile info, the position is out of range, or the tab type has no event.
     */
    override fun onPageSelected(position: Int) {
        if (fragment.suppressTabAnalytics) {
            fragment.suppressTabAnalytics = false
        } else {
            val basicInfo = fragment.getViewModel().basicInfo.value as ProfileBasicInfo?
            val visibleTabs: List<ViewPagerItemType>? = if (basicInfo != null && basicInfo.profileInfoViewItem != null) {
                fragment.getViewModel().getVisibleTabs(fragment.profileType)
            } else {
                null
            }
            if (visibleTabs != null && position >= 0 && position < visibleTabs.size) {
                val viewPagerItemType: ViewPagerItemType = visibleTabs[position]
                var type: AnalyticsEventType? = null
                if (viewPagerItemType == ViewPagerItemType.ProjectAndServices || viewPagerItemType == ViewPagerItemType.Project) {
                    type = AnalyticsEventType.PROFILE_NAV_WORK_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Collection) {
                    type = AnalyticsEventType.PROFILE_NAV_MOODBOARDS_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Appreciation) {
                    type = AnalyticsEventType.PROFILE_NAV_APPRECIATIONS_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Video) {
                    type = AnalyticsEventType.PROFILE_NAV_VIDEOS_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Info) {
                    type = AnalyticsEventType.PROFILE_NAV_ABOUT_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Draft) {
                    type = AnalyticsEventType.PROFILE_NAV_DRAFTS_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Services) {
                    type = AnalyticsEventType.PROFILE_NAV_SERVICES_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Team) {
                    type = AnalyticsEventType.PROFILE_NAV_TEAM_MEMBERS_TAP
                } else if (viewPagerItemType == ViewPagerItemType.Milestones) {
                    type = AnalyticsEventType.MILESTONE_TAB_TAPPED
                }
                if (type != null) {
                    // Despite its name this is a Boolean, true when viewing one's own profile, and
                    // only the Milestones event receives it, under the key isOwner.
                    val profileType = fragment.profileType == ProfileType.CurrentUser
                    fragment.sendAnalyticsEvent(
                        type,
                        if (viewPagerItemType == ViewPagerItemType.Milestones) mapOf(
                            "isOwner" to profileType
                        ) else emptyMap()
                    )
                }
            }
        }
        // Runs on every selection, suppressed or not, so the breadcrumb follows the tab even when
        // no tap event is sent.
        fragment.sendTabHeartbeat()
    }
}
