/*
 * Routes a click from the new-message thread to a handler chosen by the mode given at
 * construction. Mode 0 opens a URL, mode 1 opens a file attachment, and any other mode asks for
 * confirmation before following a link span. The two arguments are untyped and cast per mode, so a
 * caller must pass the types that mode expects or a ClassCastException is thrown.
 */
package com.telvono.network.inbox.ui.activities

import android.net.Uri
import android.content.Intent
import android.text.style.ClickableSpan
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.network.discover.filters.tools.DiscoverRepositoryFactory
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.fragments.AttachmentLightBoxDialogFragment
import com.telvono.network.inbox.ui.fragments.AttachmentPreviewDialogFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

class NewMessageAttachmentClickHandler(
    private val activity: NewMessageActivity,
    private val mode: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        when (mode) {
            // p1 is the URL and p2 picks the route: true opens it through an ACTION_VIEW intent,
            // and false opens it in the in-app web view, titled with the messaging string.
            0 -> {
                val url = p1 as String
                val isPreview = p2 as Boolean
                if (isPreview) {
                    // The intent starts inside the activity's lifecycleScope, so it does not run
                    // if that scope is already cancelled.
                    activity.lifecycleScope.launch {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                } else {
                    val display = activity.applicationContext
                    BehanceActivityLauncher.launchWebViewActivity(
                        display,
                        url,
                        activity.getString(R.string.title_cell_messaging_others)
                    )

                }
            }
            // p1 is the attachment and p2 the preview flag. Every route needs the network and is
            // skipped when offline.
            1 -> {
                val attachment = p1 as InboxFileAttachment
                val isPreview = p2 as Boolean
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    if (isPreview) {
                        // Dismissing the preview runs refresh action mode 1, which resets the view
                        // model.
                        AttachmentPreviewDialogFragment.showPreview(
                            attachment,
                            activity.supportFragmentManager,
                            false,
                            onDismiss = NewMessageThreadRefreshAction(activity, 1)
                        )
                    } else {
                        if (attachment.isImage() || attachment.isVideo()) {
                            // Images and videos open in the lightbox. Removing the attachment
                            // there runs refresh action mode 2, which also resets the view model.
                            AttachmentLightBoxDialogFragment.Companion.showRemoteFile(
                                attachment,
                                activity.supportFragmentManager,
                                false,
                                removeAttachmentCallback = NewMessageThreadRefreshAction(activity, 2)
                            )
                        } else {
                            // Other files are stored on the view model before their download URL
                            // is requested, so the attachment is already set when that request
                            // starts.
                            activity.attachmentViewModel.attachment = attachment
                            activity.attachmentViewModel.getDownloadUrlForAttachment(attachment.id)
                        }
                    }
                } else {
                    Toast.makeText(activity,
                        R.string.title_no_network,
                        Toast.LENGTH_SHORT).show()
                    // Rebinds every thread row after the toast. If the recycler has no adapter,
                    // the safe call skips this.
                    activity.binding.messageThreadRecycler.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                // Mode 2 and every higher or negative mode land here. p1 is the tapped span and p2
                // the view that holds it.
                val clickableSpan = p1 as ClickableSpan
                val textView = p2 as TextView
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // The cancel action runs ClickableSpanFunction with the span, the text view
                    // and mode 0. The confirm action runs DiscoverRepositoryFactory(27).
                    BehanceAlertDialog.newInstance(
                        R.string.dialog_title_external_link_warning, R.string.dialog_message_external_link_warning,
                        posBtnResId = R.string.dialog_title_external_link_warning, negBtnResId = R.string.button_cancel,
                        onNegativeAction = { ClickableSpanFunction(clickableSpan, textView, 0).invoke() },
                        onPositiveAction = { DiscoverRepositoryFactory(27).invoke() }
                    ).show(activity.supportFragmentManager, "EXTERNAL_LINK_TAG")
                } else {
                    Toast.makeText(activity,
                        R.string.title_no_network,
                        Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
