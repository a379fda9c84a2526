/*
 * Base screen for a profile page, generic over a view model that each subclass returns from
 * getViewModel. Subclasses must assign the lateinit binding before onViewCreated runs, because
 * that method and most UI helpers read it. onViewCreated observes seven view-model streams for the
 * view's lifetime and styles the follow and edit buttons. Menu taps go through the companion's
 * handleProfileMenuItem, which logs an event through sendAnalyticsEvent before acting. Analytics
 * and heartbeat code read basicInfo from the view model and do nothing until it holds profile
 * info; suppressTabAnalytics is shared with ProfileTabTextColorController.
 */
package com.telvono.network.profile.ui.base

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.beprojects.common.RefreshablePage
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.ui.adapters.ViewPagerFragmentAdapter
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.sdk.IBehanceSDKEditProfileListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseProfileFragment<T: BaseProfileViewModel> : BehanceMainPageFragment(), IBehanceSDKEditProfileListener, RefreshablePage {

    /**
     * Read by InitViewTransitionListener to find the pager's page fragments; it stays null until
     * something else assigns it.
     */
    var viewPagerAdapter: ViewPagerFragmentAdapter? = null
    /**
     * Kept so onPause can dismiss a menu that is still open.
     */
    var popupMenu: PopupMenu? = null
    /**
     * Null until set; sendTabHeartbeat acts only when it is CurrentUser, and it is passed into the
     * profile analytics params.
     */
    var profileType: ProfileType? = null
    lateinit var binding: FragmentProfileBinding
    /**
     * Starts true, so the first onPageSelected in ProfileTabTextColorController logs no tap event
     * and clears the flag; later selections are logged.
     */
    var suppressTabAnalytics = true

    companion object{

        /**
         * Returns true for every id it matches, including one that is consumed with no action, and
         * passes any other id to the inherited handler. Each matched tap except the no-op one logs
         * its event first and then calls the view model or the launcher.
         */
        fun handleProfileMenuItem(fragment: BaseProfileFragment<*>, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.block -> {
                    trackMenuTap(fragment, AnalyticsEventType.PROFILE_MENU_BLOCK_TAP)
                    fragment.getViewModel().loadProfile()
                }
                R.id.unblock -> {
                    trackMenuTap(fragment, AnalyticsEventType.PROFILE_MENU_UNBLOCK_TAP)
                    fragment.getViewModel().loadCollections()
                }
                // Consumed without further action
                2131429041 -> {}
                R.id.editProfile -> {
                    trackMenuTap(fragment, AnalyticsEventType.PROFILE_MENU_EDIT_PROFILE_TAP)
                    BehanceActivityLauncher.openEditProfile(fragment.context, fragment)
                }
                R.id.shareProfile -> {
                    trackMenuTap(fragment, AnalyticsEventType.PROFILE_MENU_SHARE_TAP)
                    fragment.getViewModel().loadServices()
                }
                R.id.report -> {
                    trackMenuTap(fragment, AnalyticsEventType.PROFILE_MENU_REPORT_TAP)
                    fragment.getViewModel().loadTeam()
                }
                else -> return fragment.superOnOptionsItemSelected(item)
            }
            return true
        }

        fun trackMenuTap(fragment: BaseProfileFragment<*>, type: AnalyticsEventType) {
            fragment.sendAnalyticsEvent(type, emptyMap())
        }
    }

    abstract fun getViewModel(): T

    /**
     * The companion has no instance of its own to call super on, so this wrapper exposes the
     * inherited handler to handleProfileMenuItem.
     */
    private fun superOnOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends nothing while basicInfo is null or lacks profileInfoViewItem. isOwner is true only
     * when a signed-in user's id equals the profile id, and false when no user is signed in.
     * extraParams are added after the profile params, so putAll lets them overwrite any key the
     * two share.
     */
    fun sendAnalyticsEvent(analyticsEventType: AnalyticsEventType, extraParams: Map<String, Any>) {
        // The nullable cast yields null for an empty stream, but it still throws if the value is
        // non-null and of another type.
        val basicInfo = getViewModel().basicInfo.value as ProfileBasicInfo?
        basicInfo?.profileInfoViewItem?.let { profileInfo ->
            val isOwner = BehanceUserManager.getInstance().user?.let { user ->
                user.id == profileInfo.id
            } ?: false
            AnalyticsManager.logEventWithParams(
                analyticsEventType,
                AnalyticsManager.buildProfileParams(isOwner, profileType).apply { putAll(extraParams) }
            )
        }
    }

    /**
     * Copies each header button's and the badge's live visibility into the set, so applying it
     * keeps them as currently shown. hideExtraViews then forces three more views to GONE; with
     * false, those views keep whatever the set already held.
     */
    fun applyHeaderVisibility(constraintSet: ConstraintSet, hideExtraViews: Boolean) {
        constraintSet.setVisibility(2131430400, binding.settingsIcon.visibility)
        constraintSet.setVisibility(2131429699, binding.followButton.visibility)
        constraintSet.setVisibility(2131429217, binding.editButton.visibility)
        constraintSet.setVisibility(2131430728, binding.unblockButton.visibility)
        constraintSet.setVisibility(2131429358, binding.hireButton.visibility)
        constraintSet.setVisibility(2131428803, binding.contactButton.visibility)
        constraintSet.setVisibility(2131428694, binding.collaborateButton.visibility)
        constraintSet.setVisibility(2131428865, binding.creatorBadge.visibility)
        if (hideExtraViews) {
            constraintSet.setVisibility(2131429228, View.GONE)
            constraintSet.setVisibility(2131429226, View.GONE)
            constraintSet.setVisibility(2131428052, View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observers to viewLifecycleOwner stops them when the view is destroyed, and a
        // new view registers them again.
        getViewModel().tabsState.observe(viewLifecycleOwner, ProfileInfoObserver(this, 0))
        getViewModel().settingsState.observe(viewLifecycleOwner, ProfileInfoObserver(this, 1))
        getViewModel().basicInfo.observe(viewLifecycleOwner, ProfileInfoObserver(this, 2))
        getViewModel().projectsState.observe(viewLifecycleOwner, ProfileInfoObserver(this, 3))
        getViewModel().navigationEvent.observe(viewLifecycleOwner, ProfileInfoObserver(this, 4))
        getViewModel().loadingState.observe(viewLifecycleOwner, ProfileInfoObserver(this, 5))
        getViewModel().messageEvent.observe(viewLifecycleOwner, ProfileInfoObserver(this, 6))

        // Applies a fixed text colour and background tint, and makes the button bold while keeping
        // its current typeface family.
        binding.followButton.apply {
            setTextColor(ContextCompat.getColor(context, 2131099970))
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131099896))
            setTypeface(typeface, Typeface.BOLD)
        }
        // Reuses the follow button's typeface so both buttons render in the same bold face.
        binding.editButton.setTypeface(binding.followButton.typeface, Typeface.BOLD)
    }

    /**
     * Final, so every profile page reloads its header the same way, through loadInfo only.
     */
    final override fun refreshContent() {
        getViewModel().loadInfo()
    }

    /** What the page shows changed elsewhere (a moodboard edited on its own screen): its tabs load again too. */
    override fun refresh() {
        refreshContent()
        // Only child fragments that are BaseProfileTabFragment are refreshed; any other child is
        // skipped.
        childFragmentManager.fragments.forEach { (it as? BaseProfileTabFragment)?.refreshContent() }
    }

    final override fun onPause() {
        super.onPause()
        // Closes an open menu so it does not stay on screen once the page leaves the foreground.
        popupMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reports the selected tab again each time the page returns, so the nav stack matches it.
        sendTabHeartbeat()
    }

    /**
     * Works only on the current user's own profile with basicInfo loaded. It maps the selected tab
     * position into getVisibleTabs; position -1 (no tab selected) or an index past the list sends
     * nothing. Team has no breadcrumb here, so selecting it leaves the nav stack unchanged.
     */
    fun sendTabHeartbeat() {
        if (this.profileType != ProfileType.CurrentUser) return

        val basicInfo = getViewModel().basicInfo.value as ProfileBasicInfo?
        val visibleTabs: List<ViewPagerItemType>? = if (basicInfo != null && basicInfo.profileInfoViewItem != null) {
            // profileType cannot be null here, because the early return lets through only
            // CurrentUser.
            getViewModel().getVisibleTabs(this.profileType!!)
        } else {
            null
        }
        if (visibleTabs != null && binding.tabLayout.selectedTabPosition >= 0
            && binding.tabLayout.selectedTabPosition < visibleTabs.size) {
            val viewPagerItemType: ViewPagerItemType = visibleTabs[binding.tabLayout.selectedTabPosition]
            var breadcrumb: String? = null
            if (viewPagerItemType == ViewPagerItemType.ProjectAndServices || viewPagerItemType == ViewPagerItemType.Project) {
                breadcrumb = "PROFILE_WORK"
            } else if (viewPagerItemType == ViewPagerItemType.Collection) {
                breadcrumb = "PROFILE_MOODBOARDS"
            } else if (viewPagerItemType == ViewPagerItemType.Appreciation) {
                breadcrumb = "PROFILE_APPRECIATIONS"
            } else if (viewPagerItemType == ViewPagerItemType.Video) {
                breadcrumb = "PROFILE_VIDEOS"
            } else if (viewPagerItemType == ViewPagerItemType.Info) {
                breadcrumb = "PROFILE_ABOUT"
            } else if (viewPagerItemType == ViewPagerItemType.Draft) {
                breadcrumb = "PROFILE_DRAFTS"
            } else if (viewPagerItemType == ViewPagerItemType.Services) {
                breadcrumb = "PROFILE_SERVICES"
            } else if (viewPagerItemType == ViewPagerItemType.Milestones) {
                breadcrumb = "PROFILE_MILESTONES"
            }
            if (breadcrumb != null) {
                HeartbeatHelper.setNavStack(breadcrumb)
            }
        }
    }

    fun showNetworkErrorSnackBar(
        onAction: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // onDismiss is given at creation and onAction runs when the action is tapped; the bar is
        // anchored to the pager.
        NetworkErrorSnackBar.make(binding.viewPager, true, onDismiss)
            .apply {
                setActionClickListener { onAction() }
                show()
            }
    }

    /**
     * Final and always null: this page saves no extra state.
     */
    final override fun getSaveStateExtras(): Bundle? {
        return null
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled with the fragment. With the gatekeeper flag
     * on, it opens the URL as-is in the mobile web view. With it off, it builds a jump token on
     * the IO dispatcher and opens the result in the regular web view.
     */
    fun navigateToEditAvailabilityWebView() {
        lifecycleScope.launch {
            if (BehanceGatekeeperUtil.isFeatureEnabled(requireContext(), BehanceGatekeeperFlags.mobile_optimized_webview)) {
                val myUrl = "https://www.portfolio.example/profile/availability?view=mobile"
                BehanceActivityLauncher.openMobileWebView(requireContext(), myUrl, getString(R.string.title_availability_webview))
            } else {
                val url = withContext(Dispatchers.IO) {
                    val myUrl = "https://www.portfolio.example/profile/availability?view=mobile"
                    IMSJumpTokenUtil.createJumpToken(myUrl)
                }
                BehanceActivityLauncher.openWebView(requireContext(), url, getString(R.string.title_availability_webview))
            }
        }
    }
}
