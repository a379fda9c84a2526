/*
 * Routes each tap on the thread settings screen to one action, chosen by a mode fixed at
 * construction: archive, block, report, delete, request payment, new proposal, attachments, back,
 * and unarchive for any other mode. Each action reads threadId and recipient from the fragment at
 * tap time. When a value it needs is null, the action does nothing, except the proposal action,
 * which shows an error toast. Most actions log an analytics event first. The attachments screen is
 * added over the settings view's parent container with a back stack entry, and request payment
 * gets that same container id.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.blockuser.BlockUserConfirmation
import com.telvono.network.inbox.data.ProjectProposalType
import com.telvono.network.inbox.ui.activities.CreateProposalActivity
import com.telvono.network.inbox.ui.showDeleteThreadDialog

class ThreadSettingsClickListener(
    private val fragment: ThreadSettingsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val threadId = fragment.threadId
                if (threadId != null) {
                    AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_ARCHIVE_TAP)
                    fragment.viewModel.archiveThread(threadId)
                }
            }
            1 -> {
                val behanceUser = fragment.recipient
                if (behanceUser != null) {
                    AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_BLOCK_TAP)
                    // The block confirmation takes the recipient's id and display name and is
                    // shown on the parent fragment manager without a tag.
                    BlockUserConfirmation.newInstance(behanceUser.id, behanceUser.displayName)
                        .show(fragment.getParentFragmentManager(), null as String?)
                }
            }
            2 -> {
                val threadId = fragment.threadId
                if (threadId != null) {
                    AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_REPORT_TAP)
                    // The report type string and the thread id identify what is reported. The
                    // dialog style settings are applied before showReportDialog is called.
                    val reportUtility = ReportUtility(
                        fragment.requireActivity(),
                        "inboxThread",
                        threadId,
                        ""
                    )
                    reportUtility.useMaterialDialog = true
                    reportUtility.themeId = R.style.DefaultReportDialog
                    reportUtility.showReportDialog()
                }
            }
            3 -> {
                val threadId = fragment.threadId
                if (threadId != null) {
                    AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_DELETE_TAP)
                    // The thread is deleted only from the confirm action, and cancel does nothing.
                    showDeleteThreadDialog(
                        fragment.requireContext(),
                        R.string.delete_all_messages_dialog_title,
                        R.string.delete_all_messages_dialog_message,
                        R.string.delete_thread_yes_caps,
                        { fragment.viewModel.deleteThread(threadId) },
                        {}
                    )
                }
            }
            4 -> {
                // Logged before the id checks, so the tap is counted even when nothing opens.
                AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_REQUEST_PAYMENT_TAP)
                fragment.threadId?.let { threadId ->
                    val recipient = fragment.recipient
                    if (recipient != null) {
                        val fragmentManager = fragment.getParentFragmentManager()
                        // requireView throws when the fragment has no view, and the cast throws if
                        // the parent is null or not a ViewGroup. The parent's id is passed as the
                        // container for the payment screen.
                        val parent = fragment.requireView().getParent()
                        RequestPaymentFragment.show(
                            fragmentManager,
                            (parent as ViewGroup).id,
                            threadId,
                            recipient.id.toString(),
                            "thread_settings"
                        )
                    }
                }
            }
            5 -> {
                // Falls back to an error toast when the thread or the recipient is missing
                fragment.threadId?.let { threadId ->
                    val recipientId = fragment.recipient?.id?.toString()
                    if (recipientId != null) {
                        val context = fragment.requireContext()
                        // A missing display name is sent as an empty string.
                        val recipientName = fragment.recipient?.displayName ?: ""
                        val intent = Intent(context, CreateProposalActivity::class.java)
                        intent.putExtra("ARG_PROJECT_PROPOSAL_TYPE", ProjectProposalType.NEW)
                        intent.putExtra("ARG_RECIPIENT_ID", recipientId)
                        intent.putExtra("ARG_RECIPIENT_NAME", recipientName)
                        intent.putExtra("ARG_THREAD_ID", threadId)
                        context.startActivity(intent)
                    } else {
                        makeToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.generic_error_message)
                        )
                    }
                } ?: makeToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.generic_error_message)
                )
            }
            6 -> {
                // Logged before the thread and recipient checks, as with request payment.
                AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_ATTACHMENTS_TAP)
                val threadId = fragment.threadId
                if (threadId != null) {
                    // Needs both the thread id and the recipient. The new fragment is added over
                    // the settings view in the parent container, so back returns to settings, and
                    // the tag also names the back stack entry.
                    fragment.recipient?.let { recipient ->
                        val parent = fragment.requireView().getParent()
                        val containerId: Int = (parent as ViewGroup).id
                        val transaction: FragmentTransaction = fragment.getParentFragmentManager().beginTransaction()
                        val threadSettingsAttachmentsFragment = ThreadSettingsAttachmentsFragment()
                        threadSettingsAttachmentsFragment.arguments =
                            Bundle().let { bundle ->
                                bundle.putString("ARG_THREAD_ID", threadId)
                                bundle.putParcelable("ARG_RECIPIENTS", recipient)
                                bundle
                            }
                        transaction.add(
                            containerId,
                            threadSettingsAttachmentsFragment,
                            "THREAD_SETTINGS_ATTACHMENTS_TAG"
                        )
                        transaction.addToBackStack("THREAD_SETTINGS_ATTACHMENTS_TAG")
                        transaction.commit()
                    }
                }
            }
            7 -> {
                // Pops the top entry of the parent manager's back stack. The pop runs
                // asynchronously.
                fragment.getParentFragmentManager().popBackStack()
            }
            else -> {
                // Every mode other than 0 to 7 ends here and unarchives the thread.
                val threadId = fragment.threadId
                if (threadId != null) {
                    AnalyticsManager.logEvent(AnalyticsEventType.THREAD_SETTINGS_UNARCHIVE_TAP)
                    fragment.viewModel.unarchiveThread(threadId)
                }
            }
        }
    }

}
