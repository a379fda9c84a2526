/*
 * Routes two-argument callbacks of the message thread screen by branch: opening links, reading
 * fragment results from bundles, previewing attachments and confirming external links. Each branch
 * casts p1 and p2 to the types it expects, so an argument of the wrong type throws
 * ClassCastException. Branches that need the network check connectivity first and show the same
 * toast when offline. invoke always returns Unit.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.text.style.ClickableSpan
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import com.apollographql.apollo3.api.Optional
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.activities.ClickableSpanFunction
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency

/** Two-argument callbacks of the thread messages screen, picked by [branch]. */
class ThreadMessagesActions(
    private val fragment: InboxThreadMessagesFragment,
    private val branch: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                // p2 chooses between the in-app web view and an external browser.
                val url = p1 as String
                val openInExternalBrowser = p2 as Boolean
                val context = fragment.requireContext()
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (!openInExternalBrowser) {
                        BehanceActivityLauncher.launchWebView(fragment.requireContext(), url, fragment.getString(2132083270))
                    } else {
                        // The external open runs in the view lifecycle's coroutine scope, so it is
                        // cancelled if the view is destroyed first.
                        fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                            ThreadMessagesExternalLinkHandler.openExternalUrl(fragment, url)
                        }
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), 2132084918, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val result = p2 as Bundle
                // The safe cast yields null when the key is missing or holds another type, and
                // then no thread is opened.
                val userIds = result.getSerializable("USER_IDS") as? ArrayList<Int>
                val userName = result.getString("USER_NAME")
                if (userIds != null) {
                    fragment.openThreadWithUsers(userName, userIds)
                }
            }
            2 -> {
                val result = p2 as Bundle
                // Loading is cleared first, and then the request-payment preview is filled from
                // the result bundle.
                fragment.setLoading(false)
                fragment.viewModel.createProjectData.value =
                    CreateFreelanceProjectParams(
                        title = result.getString("BUNDLE_KEY_LABEL") ?: "",
                        hirerId = fragment.users[0].id.toInt(),
                        description = Optional.Present(result.getString("BUNDLE_KEY_DESCRIPTION")),
                        unitAmount = result.getFloat("BUNDLE_KEY_TOTAL").toString().toDouble(),
                        upfrontPercent = 100,
                        type = Optional.Present(FreelanceProjectType.REQUEST_PAYMENT)
                    )
                // The integer price is scaled by 100, so 25 becomes 2500.0.
                fragment.viewModel.requestPrice = result.getInt("BUNDLE_KEY_PRICE").toFloat() * 100.0f
                // Formats in the device locale but always in US dollars with at most two decimals,
                // so under a US locale 25 shows as $25.00.
                val formatter = NumberFormat.getCurrencyInstance().apply {
                    maximumFractionDigits = 2
                    currency = Currency.getInstance("USD")
                }
                fragment.binding.requestPaymentPreview.amountText.text =
                    formatter.format(result.getInt("BUNDLE_KEY_PRICE"))
                fragment.binding.requestPaymentPreview.titleText.text = fragment.requireContext().getString(2132086068)
            }
            3 -> {
                val media = p1 as InboxFileAttachment
                val useLightBox = p2 as Boolean
                val context = fragment.requireContext()
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // useLightBox picks the preview dialog. Otherwise a file already on disk opens
                    // in the lightbox dialog, and any other file needs its download URL first.
                    if (useLightBox) {
                        AttachmentPreviewDialogFragment.showPreview(
                            media,
                            fragment.childFragmentManager,
                            false,
                            InboxMessagesCallback(fragment, 1)
                        )
                    } else if (media.localFilePath != null) {
                        AttachmentLightBoxDialogFragment.showRemoteFile(
                            media,
                            fragment.childFragmentManager,
                            false,
                            InboxMessagesCallback(fragment, 2)
                        )
                    } else {
                        // The attachment is assigned on the view model before its download URL is fetched
                        // by its id.
                        fragment.attachmentViewModel.attachment = media
                        fragment.attachmentViewModel.getDownloadUrlForAttachment(media.id)
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), 2132084918, Toast.LENGTH_SHORT).show()
                    // The whole list is rebound after the offline toast.
                    fragment.binding.fragmentMessageThreadRecycler.adapter?.notifyDataSetChanged()
                }
            }
            4 -> {
                val link = p1 as ClickableSpan
                val widget = p2 as TextView
                val context = fragment.requireContext()
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // The span's click runs through ClickableSpanFunction only from the negative
                    // button. The dialog is shown under EXTERNAL_LINK_TAG in the child fragment
                    // manager.
                    BehanceAlertDialog.newInstance(
                        titleResId = 2132084173,
                        messageResId = 2132084174,
                        negBtnResId = 2132084173,
                        posBtnResId = 2132085379,
                        onNegativeAction = { ClickableSpanFunction(link, widget, 1).invoke() },
                        onPositiveAction = { ProposalLazyProvider(8).invoke() }
                    ).show(fragment.childFragmentManager, "EXTERNAL_LINK_TAG")
                } else {
                    Toast.makeText(fragment.requireContext(), 2132084918, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                p2 as Bundle
                // Any other branch only reloads the thread's messages, and p1 is unused.
                fragment.viewModel.fetchMessages(fragment.threadId)
            }
        }
        return Unit
    }
}
