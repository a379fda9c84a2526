/*
 * Handles the three clickable controls of the attachment preview dialog, choosing a branch from
 * the action code given at construction. Codes 0 and 1 need a network connection. They put the
 * dialog into a progress state, then either ask the view model for a download URL through
 * AttachmentPreviewResultHandler, or, when the file already has a local path, post an
 * AttachmentPreviewRunnable after 200 ms. Any other code shows a retry dialog instead. Every
 * branch reads the attachment and view binding from the fragment when clicked, so the fragment's
 * view must still exist.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import java.util.HashMap

/**
 * The action code is fixed per instance: 0 is the footerText control, 1 is the footerSubtext
 * control, and any other value opens the retry dialog.
 */
class AttachmentPreviewClickListener(
    private val fragment: AttachmentPreviewDialogFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The event is logged before the network check, so the click is counted even when
                // offline; the size is sent as text, e.g. 2048 becomes "2048".
                val eventParams: HashMap<String, String> = HashMap()
                val file = fragment.fileAttachment
                eventParams["assetId"] = file.assetId
                eventParams["mimeType"] = file.mimeType
                eventParams["fileSize"] = file.size.toString()
                AnalyticsManager.logEventWithParams(AnalyticsEventType.CLICKED_DOWNLOAD_FILE_GRID_ITEM, eventParams)
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // A local path that is non-null but empty ends the click here, after the
                    // analytics event but before any UI change or download.
                    if ((file.localFilePath != null)) {
                        val url = file.localFilePath
                        if (url.isNullOrEmpty()) return
                    }

                    // With no local copy, the controls are hidden and progress is shown first;
                    // result handler 0 then receives the URL lookup result with the same binding
                    // and fragment.
                    if (!(file.localFilePath != null)) {
                        val binding = fragment.binding
                        binding.footerText.isEnabled = false
                        binding.cardOuter.visibility = View.GONE
                        binding.linearContainer.visibility = View.GONE
                        binding.titleText.text = fragment.getString(R.string.uploading_file)
                        binding.progressBar.visibility = View.VISIBLE
                        
                        fragment.viewModel.getDownloadUrlForSave(
                            file.assetId,
                            AttachmentPreviewResultHandler(0, binding, fragment)
                        )
                    } else {
                        val binding = fragment.binding
                        binding.footerText.isEnabled = false
                        binding.cardOuter.visibility = View.GONE
                        binding.linearContainer.visibility = View.GONE
                        binding.titleText.text = fragment.getString(R.string.uploading_file)
                        binding.progressBar.visibility = View.VISIBLE
                        // With a local copy, runnable 2 is posted 200 ms later on footerText's
                        // handler, after the progress state is shown; runnable 2 downloads the
                        // file with dismiss action 0.
                        binding.footerText.postDelayed(
                            AttachmentPreviewRunnable(2, binding, fragment), 200
                        )
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.no_network_connection, Toast.LENGTH_LONG).show()
                }
            }

            // This follows the same flow as code 0, but it logs no event, disables footerSubtext
            // and uses the in-progress download title; the progress state is set before the local
            // path is checked, so both sub-branches show it.
            1 -> {
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    val binding = fragment.binding
                    binding.footerSubtext.isEnabled = false
                    binding.cardOuter.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                    binding.titleText.text = fragment.getString(R.string.download_in_progress)
                    binding.progressBar.visibility = View.VISIBLE
                    
                    val file = fragment.fileAttachment
                    if (!(file.localFilePath != null)) {
                        fragment.viewModel.getDownloadUrlForSave(
                            file.assetId,
                            AttachmentPreviewResultHandler(1, binding, fragment)
                        )
                    } else {
                        // Runnable code 3 reaches that class's else branch, which opens the file
                        // with enable action 0.
                        binding.footerSubtext.postDelayed(
                            AttachmentPreviewRunnable(3, binding, fragment), 200
                        )
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.no_network_connection, Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                val file = fragment.fileAttachment
                val title: String
                val message: String
                val subtext: String
                
                // An empty extension selects the share retry strings; otherwise the extension is
                // formatted into the retry message.
                if (file.extension.isEmpty()) {
                    title = fragment.getString(R.string.share_retry_dialog_title)
                    message = title
                    subtext = fragment.getString(R.string.share_retry_dialog_message)
                } else {
                    title = fragment.getString(R.string.retry_dialog_title)
                    message = title
                    subtext = fragment.getString(R.string.retry_dialog_message, file.extension)
                }
                
                // The negative button maps to retry action 0 and the positive button to retry
                // action 1; the dialog is tied to the fragment's child manager under a fixed tag.
                BehanceAlertDialog.newInstance(
                    title = title,
                    message = subtext,
                    posBtn = fragment.getString(R.string.retry),
                    onNegativeAction = AttachmentPreviewRetryAction(fragment, 0),
                    onPositiveAction = AttachmentPreviewRetryAction(fragment, 1),
                ).show(fragment.childFragmentManager, "AttachmentPreviewDialog")
            }
        }
    }
}
