/*
 * Handles taps in JobAvailabilityChecklistDialog. It sends the user to edit or add availability,
 * or to add a project, depending on kind.
 */
package com.telvono.network.jobs.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

/**
 * kind 0 edits availability, kind 1 adds it (both on the availability page), and any other value
 * opens the project editor, for the minimum of projects, and dismisses.
 */
class  JobAvailabilityClickListener(val dialog: JobAvailabilityChecklistDialog, val kind: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind){
            0->{
                when{
                    // The connectivity check comes first, so an offline tap only shows a toast and
                    // neither opens a screen nor dismisses.
                    !NetworkUtils.isNetworkAvailable(dialog.requireContext()) -> {
                        Toast.makeText(dialog.requireContext(), R.string.message_internet_not_connected, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        val screenTitle = dialog.getString(R.string.edit_availability_screen_title)

                        // When the gatekeeper flag is on, a separate web view activity opens and
                        // the dialog is dismissed. Otherwise the dialog navigates itself and stays
                        // open.
                        if (BehanceGatekeeperUtil
                                .isFeatureEnabled(dialog.requireContext(), BehanceGatekeeperFlags.mobile_optimized_webview)
                        ) {
                            BehanceActivityLauncher.launchWebView(
                                dialog.requireContext(),
                                "https://www.portfolio.example/profile/availability?view=mobile",
                                screenTitle
                            )
                            dialog.dismiss()
                        } else {
                            // Running inside the dialog's lifecycleScope means the navigation
                            // coroutine is cancelled if the dialog's lifecycle ends first.
                            dialog.lifecycleScope.launch {
                                dialog.navigateToEditAvailabilityWebView(
                                    screenTitle
                                )
                            }
                        }
                    }
                }
            }
            // Unlike kind 0, adding availability skips both the network check and the gatekeeper
            // flag.
            1->{
                val screenTitle = dialog.getString(R.string.add_availability_screen_title)
                dialog.lifecycleScope.launch {
                    dialog.navigateToEditAvailabilityWebView(screenTitle)
                }
            }
            else->{
                // null is passed as the second argument, and the dialog is dismissed right after
                // the editor starts.
                BehanceActivityLauncher.launchAddProject(dialog.requireContext(), null)
                dialog.dismiss()
            }
        }
    }
}
