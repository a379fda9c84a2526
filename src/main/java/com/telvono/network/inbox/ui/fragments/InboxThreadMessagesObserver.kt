/*
 * Reacts to values from two kinds of observed stream: each call takes one untyped value and reads
 * it as an upload status event or as a network state, depending on the mode fixed at construction.
 * Upload events either clear the shared attachments list and end the fragment's upload-in-progress
 * state, or log an analytics error and hand control to the fragment's failure handling. Network
 * states only change the UI, either with a toast or through the fragment's empty-state view. Every
 * effect goes through the fragment, the view model and the analytics manager, and the observer
 * keeps no state of its own.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.upload.UploadStatusValue
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel
import android.widget.Toast

// mode 0 handles upload status events, any other mode handles network state changes
class InboxThreadMessagesObserver(
    private val fragment: InboxThreadMessagesFragment,
    private val viewModel: InboxThreadMessagesViewModel,
    private val mode: Int
) :
    (Any?) -> Unit {

    /**
     * The casts use plain `as`, so a value whose type does not match the mode throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(t: Any?) {
        when (mode) {
            0 -> {
                val event = t as UploadStatusEvent
                val status = event.status
                val message = event.msg
                when (status) {
                    // An unreachable host goes straight to failure handling, without the analytics
                    // logging the other failure statuses get.
                    UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION -> {
                        fragment.handleUploadFailure()
                    }
                    UploadStatusValue.SEND_ATTACHMENT_SUCCESS_FOR_ALL_ATTACHMENTS -> {
                        fragment.viewModel.attachments.value?.clear()
                        // set the emptied list again so observers are notified
                        val attachments = fragment.viewModel.attachments
                        attachments.value = attachments.value
                        // Runs after the list is emptied and republished, so observers see no
                        // attachments before the upload state is turned off.
                        fragment.setUploadInProgress(false)
                    }
                    else -> {
                        // The logged text is the status name, plus a space and the message when
                        // there is one. A status X with message "timeout" logs "X timeout".
                        if (UploadStatusEvent.failureStatuses.contains(status)) {
                            val map = LinkedHashMap<String, String>()
                            map["errorCode"] = "unhandled uploading error"
                            if (message != null) {
                                map["errorMessageType"] = status.name + " " + message
                            } else {
                                map["errorMessageType"] = status.name
                            }
                            AnalyticsManager.logAnalyticsError(
                                AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                                map,
                                BehanceLoggerLevel.ERROR
                            )
                            fragment.handleUploadFailure()
                        } else if (UploadStatusEvent.sendStatuses.contains(status)) {
                            // the attachments are cleared only once every item has finished
                            var allFinished = true
                            // The count starts as finished, so a null list counts as all finished
                            // and is cleared. The list is read from the constructor's viewModel,
                            // while the clearing below goes through fragment.viewModel.
                            val items = viewModel.attachments.value
                            if (items != null) {
                                for (item in items) {
                                    // Example: with three items, two in a send status and one
                                    // still uploading, allFinished ends false and the list is
                                    // kept.
                                    if (item.uploadStatusValue !in UploadStatusEvent.sendStatuses) {
                                        allFinished = false
                                    }
                                }
                            }
                            if (allFinished) {
                                fragment.viewModel.attachments.value?.clear()
                                val attachments = fragment.viewModel.attachments
                                attachments.value = attachments.value
                                fragment.setUploadInProgress(false)
                            }
                            // The error is logged after the completion check, so if the last item
                            // ends in a send error the list is still cleared first. This path
                            // never calls handleUploadFailure.
                            if (UploadStatusEvent.sendErrorStatuses.contains(status)) {
                                val map = LinkedHashMap<String, String>()
                                map["errorCode"] = "unhandled uploading error"
                                if (message != null) {
                                    map["errorMessageType"] = status.name + " " + message
                                } else {
                                    map["errorMessageType"] = status.name
                                }
                                AnalyticsManager.logAnalyticsError(
                                    AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                                    map,
                                    BehanceLoggerLevel.ERROR
                                )
                            }
                        } else {
                            // Any status in neither set is treated as a failure.
                            fragment.handleUploadFailure()
                        }
                    }
                }
            }
            else -> {
                val status: NetworkState = t as NetworkState
                when (status.status) {
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        // A failed next page only shows a toast, and the messages already shown
                        // stay as they are.
                        Toast.makeText(fragment.context, R.string.inbox_all_messages_loading_error_message, Toast.LENGTH_LONG).show()
                    }
                    Status.FAILED -> {
                        val emptyStateView = fragment.binding.emptyState
                        // A new callback object is set on every FAILED state.
                        emptyStateView.setCallback(ObserveResponseCallback(viewModel, fragment))
                        // The connectivity check picks the view: a connected device gets the
                        // problem view, and an offline one gets the no-network view.
                        if (NetworkUtils.isConnected(emptyStateView.context)) {
                            emptyStateView.showProblem()
                        } else {
                            emptyStateView.showNoNetwork()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
