/*
 * Handles a tap on a user in the thread settings screen, with index choosing the action. Indexes 0
 * and 1 log a hire tap and start the freelance or full-time hire screen for a result. Index 2
 * opens the user's details when the account is active and the network is available, and any other
 * index logs a profile tap and opens the profile. The secondary constructor fixes index to 3, so
 * that form always takes the profile path.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.hire.HireActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import java.util.UUID

class ThreadSettingsUserClickListener(
    val itemClicked: BehanceUser?,
    val fragment: ThreadSettingsFragment,
    val index: Int) : View.OnClickListener {

    constructor(fragment: ThreadSettingsFragment, itemClicked: BehanceUser?) : this(itemClicked, fragment, 3)

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_HIRE_USER_TAP)
                // A null user still logs the tap but starts nothing.
                itemClicked?.let {
                    val intent = HireActivity.createFreelanceIntent(fragment.requireContext(), it)
                    intent.putExtra("ARG_ANALYTICS_SOURCE", "thread_settings")
                    // Each launch gets a new random modal id alongside the fixed "thread_settings"
                    // source.
                    intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
                    // Both hire variants use request code 1000, so the request code alone does not
                    // show which variant returned a result.
                    fragment.startActivityForResult(intent, 1000)
                }
            }

            1 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_HIRE_USER_TAP)
                itemClicked?.let {
                    val intent = HireActivity.createFulltimeIntent(fragment.requireContext(), it)
                    intent.putExtra("ARG_ANALYTICS_SOURCE", "thread_settings")
                    intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
                    fragment.startActivityForResult(intent, 1000)
                }
            }

            2 -> {
                // Here and in the profile path the user must not be null, or the tap throws
                // NullPointerException; an inactive or deleted user makes the tap do nothing.
                itemClicked!!.let { user ->
                    if(user.isActiveAndNotDeleted()) {
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            BehanceActivityLauncher.launchUserDetails(fragment.requireContext(), user.id)
                        } else {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.generic_network_error_message), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            else -> {
                // When user taps "View Profile"
                AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_VIEW_PROFILE_TAP)
                itemClicked!!.let {
                    BehanceActivityLauncher.launchProfileActivity(fragment.requireContext(), it.id)
                }
            }
        }
    }
}
