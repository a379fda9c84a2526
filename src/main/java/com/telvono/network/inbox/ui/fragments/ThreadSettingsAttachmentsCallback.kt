package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.paging.PagedList
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.util.FileAttachmentActionUtil
import java.util.LinkedHashMap

/**
 * Dispatches on branch: 0 takes a download result, 1 a back press, 2 a paged attachment list, and
 * any other value a network state. The argument is cast without checks, so it must match the
 * branch.
 */
class ThreadSettingsAttachmentsCallback(
    val fragment: ThreadSettingsAttachmentsFragment,
    val branch: Int
) : ((Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val result = p1 as ResultState<*>
                if (result is ResultState.Success<*>) {
                    val data = result.data as String?
                    data?.let {
                        // The path is set before performAttachmentAction, so the attachment passed
                        // in already carries it. A null result data skips both steps.
                        fragment.fileAttachment.localFilePath = it
                        FileAttachmentActionUtil.performAttachmentAction(
                            fragment.requireContext(),
                            fragment.fileAttachment,
                            ThreadSettingsAttachmentsCallback2(fragment, 0)
                        )
                    }
                } else if (result is ResultState.Error) {
                    Toast.makeText(
                        fragment.requireContext(),
                        2132084356,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            1 -> {
                val callback = p1 as OnBackPressedCallback
                fragment.parentFragmentManager.Z()
            }

            2 -> {
                val list = p1 as PagedList<*>?
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.submitList(list)
                }
                // A null or empty list leaves the empty-state view as it is. Only a non-empty list
                // hides it (8 is View.GONE).
                if (list != null && !list.isEmpty()) {
                    fragment.binding.emptyStatesView.setVisibility(8)
                }
            }

            else -> {
                val networkState = p1 as NetworkState
                when (networkState.status) {
                    Status.SUCCESS -> {
                        AnalyticsManager.logEvent(AnalyticsEventType.GET_THREAD_SETTINGS_ATTACHMENTS_FEED_SUCCESS)
                    }

                    Status.FAILED -> {
                        if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                            val list = fragment.viewModel.attachments.e() as PagedList<*>?
                            val analyticsErrorType: AnalyticsErrorType
                            // With a connection, an empty list gets the full error state.
                            // Otherwise items are already shown, so a toast is enough. Both cases
                            // log an error.
                            if (list != null && list.isEmpty()) {
                                analyticsErrorType =
                                    AnalyticsErrorType.EMPTY_THREAD_SETTINGS_ATTACHMENTS_ERROR
                                fragment.binding.emptyStatesView.showErrorState()
                            } else {
                                analyticsErrorType =
                                    AnalyticsErrorType.GET_THREAD_SETTINGS_ATTACHMENTS_ERROR
                                Toast.makeText(
                                    fragment.context,
                                    2132085335,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            AnalyticsManager.logError(
                                analyticsErrorType,
                                networkState.msg,
                                LinkedHashMap<String, Any>(),
                                BehanceLoggerLevel.ERROR
                            )
                        } else {
                            // Offline failures are not logged. They pick between the no-connection
                            // state and a toast the same way.
                            val list = fragment.viewModel.attachments.e() as PagedList<*>?
                            if (list != null && list.isEmpty()) {
                                fragment.binding.emptyStatesView.showNoConnectionState()
                            } else {
                                Toast.makeText(
                                    fragment.context,
                                    2132085236,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    // A failed next page only shows a toast. The items already loaded stay and
                    // nothing is logged.
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        Toast.makeText(
                            fragment.context,
                            2132085236,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
