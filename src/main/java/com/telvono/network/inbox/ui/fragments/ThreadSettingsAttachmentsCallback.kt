/*
 * Routes events from the thread attachments screen back into its fragment, picking the handler by
 * the branch value fixed at construction. One-argument calls handle download results, back
 * presses, paged attachment lists and network states, and two-argument calls handle a finished
 * flag and attachment clicks. A click stores the chosen attachment on the fragment, and a later
 * successful download writes its local path into that same stored attachment before acting on it,
 * so the click has to come first. Every handler reads the fragment's binding, context or view
 * model at call time rather than holding its own state.
 */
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
import android.view.View
import com.telvono.behance.R
import com.telvono.network.inbox.data.InboxFileAttachment

/**
 * Dispatches on branch: 0 takes a download result, 1 a back press, 2 a paged attachment list, and
 * any other value a network state. As a two-argument callback, 0 takes a finished flag and any
 * other value a click on an attachment (the attachment and whether to preview it). The argument is cast without checks, so it must match the
 * branch.
 */
class ThreadSettingsAttachmentsCallback(
    val fragment: ThreadSettingsAttachmentsFragment,
    val branch: Int
) : ((Any?) -> Unit), ((Any?, Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // An argument that is not a ResultState throws a ClassCastException here, and any
                // state other than Success or Error does nothing.
                val result = p1 as ResultState<*>
                if (result is ResultState.Success<*>) {
                    // A Success whose data is null does nothing. Otherwise the data must be a
                    // String, and it is taken as the downloaded file's local path.
                    val data = result.data as String?
                    data?.let {
                        // The path goes into the attachment stored by the last click. The action
                        // then gets a fresh branch-0 callback, whose two-argument form in this
                        // class hides the progress bar when given true.
                        fragment.fileAttachment.localFilePath = it
                        FileAttachmentActionUtil.performAttachmentAction(
                            fragment.requireContext(),
                            fragment.fileAttachment,
                            ThreadSettingsAttachmentsCallback(fragment, 0)
                        )
                    }
                } else if (result is ResultState.Error) {
                    // An Error result only shows a long toast and changes no fragment state.
                    Toast.makeText(
                        fragment.requireContext(),
                        2132084356,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            1 -> {
                val callback = p1 as OnBackPressedCallback
                // A back press is handled by popping the parent fragment manager's back stack.
                fragment.parentFragmentManager.popBackStack()
            }

            2 -> {
                val list = p1 as PagedList<*>?
                val adapter = fragment.adapter
                // When the adapter is null the list is not shown, but the empty-state check below
                // still runs on it.
                if (adapter != null) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(list as PagedList<InboxFileAttachment>?)
                }
                // A null or empty list leaves the empty-state view as it is. Only a non-empty list
                // hides it.
                if (list != null && !list.isEmpty()) {
                    fragment.binding.emptyStatesView.setVisibility(View.GONE)
                }
            }

            else -> {
                // Any branch other than 0 to 2 expects a NetworkState. Statuses other than the
                // three handled here fall to the empty arm and do nothing.
                val networkState = p1 as NetworkState
                when (networkState.status) {
                    Status.SUCCESS -> {
                        // Success only logs an analytics event and leaves the views unchanged.
                        AnalyticsManager.logEvent(AnalyticsEventType.GET_THREAD_SETTINGS_ATTACHMENTS_FEED_SUCCESS)
                    }

                    Status.FAILED -> {
                        // Two things decide the reaction: whether a network is available, and
                        // whether the current list is loaded and empty. A null list counts as not
                        // empty, so it gets a toast rather than an empty-state view.
                        if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                            val list = fragment.viewModel.attachments.value as PagedList<*>?
                            val analyticsErrorType: AnalyticsErrorType
                            // Example: online with a loaded list of 0 items logs the empty error
                            // and shows the problem view. Online with 3 items, or with a null
                            // list, logs the general error and shows a short toast.
                            if (list != null && list.isEmpty()) {
                                analyticsErrorType =
                                    AnalyticsErrorType.EMPTY_THREAD_SETTINGS_ATTACHMENTS_ERROR
                                fragment.binding.emptyStatesView.showProblem()
                            } else {
                                analyticsErrorType =
                                    AnalyticsErrorType.GET_THREAD_SETTINGS_ATTACHMENTS_ERROR
                                Toast.makeText(
                                    fragment.context,
                                    2132085335,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Errors are logged only on this online path, with the state's message
                            // and an empty parameter map. Offline failures are not logged.
                            AnalyticsManager.logError(
                                analyticsErrorType,
                                networkState.msg,
                                LinkedHashMap<String, Any>(),
                                BehanceLoggerLevel.ERROR
                            )
                        } else {
                            // Offline, the same split applies: an empty loaded list shows the
                            // no-network view, and anything else shows a short toast.
                            val list = fragment.viewModel.attachments.value as PagedList<*>?
                            if (list != null && list.isEmpty()) {
                                fragment.binding.emptyStatesView.showNoNetwork()
                            } else {
                                Toast.makeText(
                                    fragment.context,
                                    2132085236,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        // A failure on a later page shows a short toast with the same message id
                        // as the offline toast above.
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

    /**
     * Branch 0: second is a finished flag and first is ignored; the progress bar hides only when it
     * is true. A non-Boolean second throws.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (branch) {
            0 -> {
                if (second as Boolean) {
                    fragment.binding.progressBar.visibility = View.GONE
                }
            }
            else -> {
                // Other branches: first must be an InboxFileAttachment and second a Boolean preview
                // flag; other types throw.
                val fileAttachment = first as InboxFileAttachment
                val showPreview = second as Boolean
                // The attachment is stored before the network check, so the branch-0 download
                // handler can later write this attachment's local path.
                fragment.fileAttachment = fileAttachment
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // Online, a preview request opens the preview dialog for any file type.
                    // Without preview, images and videos open in the lightbox, and all other files
                    // are downloaded.
                    if (showPreview) {
                        AttachmentPreviewDialogFragment.showPreview(
                            fileAttachment,
                            fragment.childFragmentManager,
                            false
                        ) {}
                    } else if (!fileAttachment.isImage() && !fileAttachment.isVideo()) {
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            fragment.binding.progressBar.visibility = View.VISIBLE
                            // The download uses the id of the attachment just stored, and the
                            // lambda passed hides the progress bar that was just shown.
                            fragment.downloadViewModel.downloadAttachment(fragment.fileAttachment.id) {
                                fragment.binding.progressBar.visibility = View.GONE
                            }
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.no_internet_connection,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        AttachmentLightBoxDialogFragment.showRemoteFile(
                            fileAttachment,
                            fragment.childFragmentManager,
                            false
                        ) {}
                    }
                } else {
                    // Offline, the attachment stays stored from the line above, and only a short
                    // toast is shown.
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
