/*
 * Runs one UI update on the thread messages fragment, chosen by the branch given at construction.
 * It can apply insets to the message list, hide views, refresh messages or thread state, or report
 * a failure. Branches 2 and 3 do the same thing, and any unlisted branch refreshes the thread
 * state.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager

class ThreadMessagesUiUpdater(
    private val fragment: InboxThreadMessagesFragment,
    private val branch: Int
) : Runnable {

    override fun run() {
        when (branch) {
            0 -> applyInsets(fragment.binding.fragmentMessageThreadRecycler)
            1 -> fragment.binding.lastInquiryHeader.visibility = View.GONE
            2 -> fragment.refreshMessages()
            3 -> fragment.refreshMessages()
            4 -> fragment.refreshThreadState()
            5 -> {
                // Thread state refreshes before the messages do.
                fragment.refreshThreadState()
                fragment.refreshMessages()
            }
            6 -> fragment.binding.overlayDivider.visibility = View.GONE
            7 -> {
                Toast.makeText(
                    fragment.requireContext(),
                    2132084356,
                    Toast.LENGTH_SHORT
                ).show()
                // The failure toast is paired with an error-level analytics event that carries no
                // extra parameters.
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.FETCH_PAYMENT_RECEIPT_URL_ERROR,
                    emptyMap(),
                    BehanceLoggerLevel.ERROR
                )
            }
            else -> fragment.refreshThreadState()
        }
    }
}
