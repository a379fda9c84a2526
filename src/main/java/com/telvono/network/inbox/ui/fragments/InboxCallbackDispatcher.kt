/*
 * Routes one callback type to four unrelated handlers chosen by branch. Branch 0 renders a
 * thread-settings load result into ThreadSettingsFragment's views, and branch 1 applies a chosen
 * currency to the currency dialog's adapter. Branch 2 sets a Compose semantics content description
 * from a string target, and any other value handles a review-submission result in
 * LeaveReviewFragment. Each branch casts target and value to the types it expects, so a mismatched
 * pair throws ClassCastException when invoked. Results arrive as ResultState values, where Success
 * and Error drive the UI.
 */
package com.telvono.network.inbox.ui.fragments

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.beprojects.viewer.ui.viewholders.ViewLongClickHandler
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.user.ThreadSettingsResponse
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.ViewerCurrency
import com.bumptech.glide.Glide
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

// Shared callback; the branch selects which fragment handler runs.
class InboxCallbackDispatcher(
    val target: Any,
    val branch: Int
) : (Any?) -> Any? {
    /**
     * Every branch evaluates to Unit, so callers get nothing useful back from invoke.
     */
    override fun invoke(value: Any?): Any? = when (branch) {

            0 -> {
                // The target must be ThreadSettingsFragment and the value a ResultState, or the
                // casts throw.
                val fragment = target as ThreadSettingsFragment
                val state = value as ResultState<*>
                if (state is ResultState.Success) {
                    // A Success with null data changes nothing, so the progress indicator stays
                    // visible.
                    val response = state.data as ThreadSettingsResponse?
                    if (response != null) {
                        // These flags are nullable Booleans and are always compared with == true
                        // or != true, so null counts as false.
                        val respondsQuickly = response.respondsQuickly
                        val fulltime = response.isFulltimeAvailable
                        val freelance = response.isFreelanceAvailable
                        // The URL is stored on the fragment first, and the avatar load below reads
                        // it back from there.
                        fragment.profileImageUrl = response.profileImageUrl
                        // The thread settings layout names its views generically: avatarImage is
                        // the profile picture, subtitleText the info line, statusText and statusImage
                        // the quick-responder and pro badges, leftText and rightText the freelance
                        // and full-time chips in contentLayout, labelText, hintText, countText and
                        // arrowImage the attachments row, attachImage and actionImageOne/Two its
                        // previews in leftLayout, footerText the hire button, footerLabel the
                        // payment request and menuImage the proposal button.
                        val binding = fragment.binding
                        fragment.binding.avatarImage.visibility = View.VISIBLE
                        val imageUrl = fragment.profileImageUrl
                        // A null or blank URL shows a bundled drawable instead of starting a Glide
                        // load.
                        if (!imageUrl.isNullOrBlank()) {
                            Glide.with(fragment.binding.root.context)
                                .load(fragment.profileImageUrl)
                                .into(fragment.binding.avatarImage)
                        } else {
                            fragment.binding.avatarImage.setImageResource(2131099891)
                        }
                        fragment.binding.loadingProgress.visibility = View.GONE
                        binding.statusText.visibility = if (respondsQuickly == true) View.VISIBLE else View.GONE
                        // Quick responders get the short subtitle followed by a bullet separator,
                        // with the status badge shown beside it. For example, "Designer" becomes
                        // "Designer • ". Everyone else gets the full subtitle.
                        binding.subtitleText.text = if (respondsQuickly == true) {
                            SpannableStringBuilder().append(response.shortSubtitle).append(" \u2022 ")
                        } else {
                            response.subtitle
                        }
                        binding.statusImage.visibility = if (response.isPro == true) View.VISIBLE else View.GONE
                        binding.leftText.visibility = if (freelance == true) View.VISIBLE else View.GONE
                        binding.rightText.visibility = if (fulltime == true) View.VISIBLE else View.GONE
                        // The chip row hides only when neither flag is true, and the divider
                        // between the chips shows only when both are. For example, freelance=true
                        // and fulltime=null shows the row and the left chip with no divider.
                        binding.contentLayout.visibility =
                            if (freelance != true && fulltime != true) View.GONE else View.VISIBLE
                        binding.divider.visibility =
                            if (freelance == true && fulltime == true) View.VISIBLE else View.GONE

                        // A missing list becomes empty and a missing count becomes 0. The count is
                        // read from its own field rather than from the list size.
                        val attachments = response.attachments ?: emptyList()
                        val attachmentCount = response.attachmentCount ?: 0
                        val attachmentsBinding = fragment.binding
                        // The hint shows only when there are no attachments, while the label and
                        // arrow are always shown.
                        attachmentsBinding.hintText.visibility =
                            if (attachments.isEmpty()) View.VISIBLE else View.GONE
                        attachmentsBinding.labelText.visibility = View.VISIBLE
                        attachmentsBinding.countText.text = attachmentCount.toString()
                        // A count of 0 hides the number entirely.
                        attachmentsBinding.countText.visibility =
                            if (attachmentCount > 0) View.VISIBLE else View.GONE
                        attachmentsBinding.arrowImage.visibility = View.VISIBLE
                        attachmentsBinding.leftLayout.visibility =
                            if (attachments.isNotEmpty()) View.VISIBLE else View.GONE
                        if (attachments.isNotEmpty()) {
                            val previews = listOf(
                                fragment.binding.attachImage,
                                fragment.binding.actionImageOne,
                                fragment.binding.actionImageTwo
                            )
                            // All three slots are reset to INVISIBLE before filling, so unused
                            // slots keep their layout space but show nothing. With two
                            // attachments, for example, the third slot stays hidden.
                            for (preview in previews) {
                                preview.visibility = View.INVISIBLE
                            }
                            // At most three attachment previews are shown
                            val previewCount = minOf(3, attachments.size)
                            // Five attachments give previewCount 3, and one attachment gives 1.
                            for (i in 0 until previewCount) {
                                val attachment = attachments[i]
                                val preview = previews[i]
                                preview.visibility = View.VISIBLE
                                // Each preview loads in its own coroutine in the fragment's
                                // lifecycleScope. The loop does not wait for it, and the load is
                                // cancelled when the fragment's lifecycle is destroyed.
                                fragment.lifecycleScope.launch {
                                    fragment.loadAttachmentPreview(attachment, preview)
                                }
                                val url = attachment.url
                                // Only attachments with a URL become clickable. The URL becomes
                                // renditionUrl, and the id, type, size, dimensions and file name
                                // are copied across.
                                val fileAttachment = if (url != null) {
                                    InboxFileAttachment(
                                        assetId = attachment.id,
                                        mimeType = attachment.mimeType,
                                        renditionUrl = url,
                                        size = attachment.fileSize,
                                        sourceWidth = attachment.width,
                                        sourceHeight = attachment.height,
                                        title = attachment.fileName,
                                    )
                                } else {
                                    null
                                }
                                if (fileAttachment != null) {
                                    preview.setOnClickListener(ClickDispatcher(13, fileAttachment, fragment))
                                    preview.setOnLongClickListener(ViewLongClickHandler(3, fileAttachment, fragment))
                                } else {
                                    // Listeners are cleared explicitly so a slot filled by an
                                    // earlier result does not keep a handler for a different
                                    // attachment.
                                    preview.setOnClickListener(null)
                                    preview.setOnLongClickListener(null)
                                }
                            }
                        }

                        val user = fragment.user
                        val isFreelance = freelance == true
                        val isFulltime = fulltime == true
                        // Freelance takes priority over full-time for the hire button. When both
                        // flags are true, the listener is built with mode 0.
                        if (isFreelance) {
                            fragment.binding.footerText.visibility = View.VISIBLE
                            fragment.binding.footerText.setOnClickListener(
                                ThreadSettingsUserClickListener(user, fragment, 0)
                            )
                        } else if (isFulltime) {
                            fragment.binding.footerText.visibility = View.VISIBLE
                            fragment.binding.footerText.setOnClickListener(
                                ThreadSettingsUserClickListener(user, fragment, 1)
                            )
                        } else {
                            fragment.binding.footerText.visibility = View.GONE
                        }
                        // The payment request shows only when the fragment's user is non-null and
                        // can receive freelance proposals. Its click listener is set whether or
                        // not it is visible.
                        val paymentEnabled = fragment.user?.canReceiveFreelanceProposal == true
                        binding.footerLabel.visibility = if (paymentEnabled) View.VISIBLE else View.GONE
                        binding.footerLabel.setOnClickListener(ThreadSettingsClickListener(fragment, 4))
                        binding.menuImage.setOnClickListener(ThreadSettingsClickListener(fragment, 5))
                        // One listener instance serves all four views of the attachments row, so a
                        // tap anywhere on the row triggers the same action.
                        val attachmentsClickListener = ThreadSettingsClickListener(fragment, 6)
                        binding.labelText.setOnClickListener(attachmentsClickListener)
                        binding.hintText.setOnClickListener(attachmentsClickListener)
                        binding.countText.setOnClickListener(attachmentsClickListener)
                        binding.arrowImage.setOnClickListener(attachmentsClickListener)
                    }
                } else if (state is ResultState.Error) {
                    val message = state.message
                    val context = fragment.requireContext()
                    // With a network connection, the failure is logged as an analytics error and
                    // one toast is shown. Without a connection, only a different toast is shown
                    // and nothing is logged.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        AnalyticsManager.logError(
                            AnalyticsErrorType.GET_THREAD_SETTINGS_ERROR,
                            message,
                            HashMap(),
                            BehanceLoggerLevel.ERROR
                        )
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(2132084285),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(2132084918),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Loading and any other state fall through to here with no change to the UI.
                Unit
            }
            1 -> {
                val currencyDialog = target as CurrencySelectionDialogFragment
                // The value may be null. A null currency or a dialog without an adapter leaves the
                // selection as it was.
                val selectedCurrency = value as ViewerCurrency?
                if (selectedCurrency != null) {
                    val adapter = currencyDialog.adapter
                    if (adapter != null) {
                        adapter.selectedCurrency = selectedCurrency
                        // notifyDataSetChanged rebinds every row, so both the previously selected
                        // row and the newly selected row redraw.
                        adapter.notifyDataSetChanged()
                    }
                }
                Unit
            }
            2 -> {
                // In this branch the target is the description text and the value is the Compose
                // semantics receiver being configured.
                val role = target as String
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = role
                Unit
            }
            else -> {
                // Any branch value other than 0, 1 or 2 lands here. The target must be
                // LeaveReviewFragment and the value a ResultState.
                val fragment = target as LeaveReviewFragment
                val state = value as ResultState<*>
                when (state) {
                    is ResultState.Success -> {
                        // On success it shows a toast, logs REVIEW_PUBLISHED with the project id
                        // as briefId, and leaves the screen.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(2132085204),
                            Toast.LENGTH_SHORT
                        ).show()
                        AnalyticsManager.logEventWithParams(
                            AnalyticsEventType.REVIEW_PUBLISHED,
                            hashMapOf("briefId" to fragment.project.id.toString())
                        )
                        fragment.parentFragmentManager.popBackStack()
                    }
                    is ResultState.Error -> {
                        // An error also pops the back stack, so the user leaves the review screen
                        // on failure too, with a long toast instead of a short one.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(2132085203),
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.parentFragmentManager.popBackStack()
                    }
                    is ResultState.Loading -> fragment.setSubmitButtonEnabled(false)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
}
