/*
 * Handles taps on the profile header, with the branch number choosing what happens. Branch 0 opens
 * the availability editor when online, 1 builds and shows the profile popup menu, 2 opens
 * settings, and any other value opens the featured-freelancers web page. Branches 0, 2 and the
 * default record an analytics tap before acting, and branch 0 records it even when offline.
 * ProfileInfoObserver creates these listeners for the hire-me button, banner icon, settings icon
 * and featured chip, so the branch numbers must stay in step with those call sites.
 */
package com.telvono.network.profile.ui.base

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.ui.activities.SettingsActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

/**
 * Click handlers of [BaseProfileFragment], selected by [branch].
 */
internal class ProfileActionClickListener(
    private val fragment: BaseProfileFragment<*>,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (branch) {
            0 -> {
                // Track analytics
                BaseProfileFragment.trackMenuTap(fragment, AnalyticsEventType.PROFILE_EDIT_AVAIL_TAP)

                // Connectivity is checked at tap time. An offline tap shows a short toast and does
                // not navigate.
                if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                    // Launching in the view lifecycle scope lets the navigation call suspend. The
                    // call is cancelled if the fragment's view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.navigateToEditAvailabilityWebView() }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2132084918,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                // The menu is anchored to the tapped view, and item taps go to the fragment's
                // shared menu handler.
                val popupMenu = PopupMenu(fragment.context, v)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    BaseProfileFragment.handleProfileMenuItem(fragment, menuItem)
                }
                popupMenu.inflate(2131755038)
                popupMenu.show()
                // handle other profile
                if (fragment.profileType != ProfileType.CurrentUser) {
                    // Other people's profiles show the report entry and hide the edit-profile and
                    // availability entries.
                    popupMenu.menu.findItem(R.id.report).isVisible = true
                    popupMenu.menu.findItem(R.id.editProfile).isVisible = false
                    popupMenu.menu.findItem(R.id.AvailabilitySettings).isVisible = false
                }
                // Block and unblock are set only for member profiles, and only one of them shows:
                // a blocked member gets unblock, any other member gets block.
                if (fragment.profileType == ProfileType.OtherMember) {
                    // If profileAccess is null, the block and unblock items keep the
                    // visibility set in the menu resource.
                    (fragment.getViewModel().basicInfo.value as ProfileBasicInfo?)?.access?.let { access ->
                        popupMenu.menu.findItem(R.id.block).isVisible =
                            !access.isBlocked
                        popupMenu.menu.findItem(R.id.unblock).isVisible = access.isBlocked
                    }
                }
                // This runs after the type checks, so the availability entry is hidden for every
                // profile type, including the current user.
                popupMenu.menu.findItem(R.id.AvailabilitySettings).isVisible = false
                // The fragment keeps a reference to the most recently built popup.
                fragment.popupMenu = popupMenu
            }
            2 -> {
                // track analytics
                BaseProfileFragment.trackMenuTap(fragment, AnalyticsEventType.PROFILE_SETTINGS_TAP)
                // The double-bang throws if the fragment is no longer attached to an activity.
                val activity: Context = fragment.activity!!
                val intent = Intent(activity, SettingsActivity::class.java)
                // Setting the package keeps this explicit intent inside the app.
                intent.setPackage(activity.packageName)
                activity.startActivity(intent)
                AnalyticsManager.logPageView(AnalyticsPageViewId.SETTINGS)
            }
            else -> {
                // track analytics
                BaseProfileFragment.trackMenuTap(fragment, AnalyticsEventType.PROFILE_FEATURED_TAP)

                // Open the hire featured freelancers page
                BehanceActivityLauncher.launchWebViewActivity(
                    fragment.requireContext(),
                    "https://www.portfolio.example/updates/hire-featured-freelancers",
                    fragment.getString(2132083270)
                )
            }
        }
    }
}
