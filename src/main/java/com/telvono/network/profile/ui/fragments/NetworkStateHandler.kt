package com.telvono.network.profile.ui.fragments

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.telvono.behance.R
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status

/**
 * Shows a paged list's load state under the list: the progress bar while a page loads, and a
 * message that retries the failed page (or refreshes the list after a failed first load).
 */
class NetworkStateHandler(
    private val context: Context?,
    private val progressBar: ProgressBar,
    private val statusMessage: TextView,
    private val retry: (() -> Unit)?,
    private val refresh: () -> Unit,
    private val networkState: NetworkState
) {
    fun handlePagedListNetworkState() {
        progressBar.visibility = if (networkState.status == Status.RUNNING) View.VISIBLE else View.GONE
        when (networkState.status) {
            Status.FAILED, Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                statusMessage.visibility = View.VISIBLE
                statusMessage.text = listOfNotNull(networkState.msg, context?.getString(R.string.retry)).joinToString(" ")
                statusMessage.setOnClickListener {
                    statusMessage.visibility = View.GONE
                    if (networkState.status == Status.FAILED_TO_LOAD_NEXT_PAGE) retry?.invoke() else refresh()
                }
            }
            else -> {
                statusMessage.visibility = View.GONE
                statusMessage.setOnClickListener(null)
            }
        }
    }
}
