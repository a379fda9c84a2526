/*
 * One click listener class serves several views of the environment settings screen, and the
 * actionId it is built with picks its behaviour. Id 0 pops the navigation back stack. Ids 1 to 3
 * pass a fixed environment to the fragment's view model. Any other id first checks the ephemeral
 * input and then shows a confirmation dialog. That last case reads the fragment's binding and
 * calls requireContext, so it needs the fragment attached with its views in place.
 */
package com.telvono.network.settings

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.behance.R
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.network.immersivefeed.ui.ActionDispatcher

class ChangeEnvironmentsClickListener(
    private val fragment: ChangeEnvironmentsFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                this.fragment.viewModel.selectEnvironment(
                    BehanceFoundationAppConstants.Environment.PRODUCTION
                )
            }
            2 -> {
                this.fragment.viewModel.selectEnvironment(
                    BehanceFoundationAppConstants.Environment.STAGING
                )
            }
            3 -> {
                this.fragment.viewModel.selectEnvironment(
                    BehanceFoundationAppConstants.Environment.EPHEMERAL
                )
            }
            else -> {
                // The checks apply only while EPHEMERAL is the selected environment, and they run
                // in order: VPN reachability first, then the PR field. Only an explicit false
                // blocks, so a null reachability value (not known yet) lets the flow continue.
                if (this.fragment.viewModel.environmentLiveData.value == BehanceFoundationAppConstants.Environment.EPHEMERAL) {
                    if (this.fragment.viewModel.vpnReachable.value == false) {
                        Toast.makeText(
                            this.fragment.requireContext(),
                            "VPN connection is required to reach ephemeral environment",
                            Toast.LENGTH_LONG
                        ).show()
                        // Returning here skips the confirmation dialog entirely, so nothing is
                        // saved or dispatched.
                        return
                    } else if (this.fragment.binding.urlInput.text.length == 0) {
                        Toast.makeText(
                            this.fragment.requireContext(),
                            "PR # is required to set environment to Ephemeral",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                }
                val activity = this.fragment.activity
                // A detached fragment has a null activity, and then no dialog is shown and the
                // click does nothing further.
                if (activity != null) {
                    // The negative button only closes the dialog.
                    BehanceAlertDialog.newInstance(
                        R.string.settings_change_environment_proceed_title,
                        R.string.settings_change_environment_proceed_message,
                        posBtnResId = R.string.save_action,
                        negBtnResId = R.string.action_exit,
                        onNegativeAction = { ActionDispatcher(this.fragment, 15).invoke() },
                        onPositiveAction = {}
                    ).show(activity.supportFragmentManager, "ChangeEnvironmentsFragment")
                }
            }
        }
    }
}
