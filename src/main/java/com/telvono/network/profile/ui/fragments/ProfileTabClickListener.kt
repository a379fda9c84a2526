/*
 * Dispatches clicks for several profile screens by action code, casting the held fragment to the
 * type each code expects. Code 0 opens the current user's stats page from the about tab. Code 1
 * finishes the activity hosting the milestone fullscreen view, and code 2 hides the keyboard and
 * dismisses the password dialog. Any other code starts project creation from the work tab. A
 * mismatch between code and fragment type throws ClassCastException.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.telvono.becore.utils.PermissionHelper
import com.telvono.becore.utils.hideKeyboard
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

class ProfileTabClickListener(
    private val fragment: Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = fragment as ProfileTabAboutFragment
                // The tap is logged before the user check, so it counts even when no user name is
                // available.
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_YOUR_STATS_TAP)
                val user = BehanceUserManager.currentUser
                val username = user?.userName
                if (username != null) {
                    // launchStatsWebUrl runs in a coroutine bound to the view lifecycle, which is
                    // cancelled if the view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        fragment.launchStatsWebUrl(username)
                    }
                } else {
                    // With no current user or no user name, a short toast is shown instead.
                    Toast.makeText(fragment.requireContext(), fragment.getString(2132084359), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val fragment = fragment as MilestoneFullscreenFragment
                val activity = fragment.getActivity()
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish()
                }
            }
            2 -> {
                val fragment = fragment as PasswordDialogFragment
                fragment.binding.passwordInput.hideKeyboard()
                fragment.dismiss()
            }
            else -> {
                val fragment = fragment as ProfileTabWorkFragment
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ADD_PROJECT_TAP)
                // Project creation launches only when PermissionHelper reports permission 1 as
                // granted; otherwise the tap is logged and nothing else happens.
                if (PermissionHelper.checkPermission(1, fragment.requireContext())) {
                    BehanceActivityLauncher.launchCreateProject(fragment.requireContext(), fragment)
                }
            }
        }
    }
}
