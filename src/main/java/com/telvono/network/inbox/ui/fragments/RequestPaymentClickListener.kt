/*
 * Handles taps on the payment request screen by action code. Code 0 opens the payment-connect
 * settings page in a web view titled with a localized string. Any other value pops the parent back
 * stack.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

class RequestPaymentClickListener(
    private val fragment: RequestPaymentFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // Open the payment-connect settings
                val context = fragment.requireContext()
                val settingsUrl = "https://www.creative-network.example/account/settings#paymentConnect"
                val title = fragment.getString(R.string.technical_issue_payment_connect_request)
                // With the feature flag on, the web view launches at once. Otherwise the same
                // launch runs in a coroutine on the view's lifecycle scope, so it does not start
                // once that view has been destroyed.
                if (BehanceGatekeeperUtil.isFeatureEnabled(context, BehanceGatekeeperFlags.mobile_optimized_webview)
                ) {
                    BehanceActivityLauncher.launchWebView(context, settingsUrl, title)
                } else {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        BehanceActivityLauncher.launchWebView(context, settingsUrl, title)
                    }
                }
            }
            else -> { // Dismiss
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
