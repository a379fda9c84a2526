/*
 * Shows a thread's hire inquiry message in a dialog built from inquiryMessage, which must be set
 * before the view is created; without it the dialog closes at once. onViewCreated fills the name,
 * text, company, budget and avatar, and gives four views click listeners with codes 0 to 3.
 * continueInquiry builds either a proposal URL or a decline URL from the thread and message ids,
 * opens it in a web view, and closes the dialog.
 */
package com.telvono.network.inbox.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.DialogFragmentLastInquiryBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.util.ProposalFlowUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide

/**
 * Shows the thread's last hire inquiry when it is not among the loaded messages, with what the
 * viewer can do about it: continue it (create a proposal) or decline it.
 */
class LastInquiryDialogFragment : DialogFragment() {

    /** The thread and the person the inquiry came from. */
    data class InquiryArgs(val threadId: String, val recipient: BehanceUser)

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: DialogFragmentLastInquiryBinding
    /**
     * Set by whoever shows the dialog; when null the dialog dismisses itself in onViewCreated.
     */
    var inquiryMessage: InboxThreadMessage? = null

    /**
     * Without a message this returns an empty thread id and a default BehanceUser.
     */
    fun getInquiryArgs(): InquiryArgs {
        val message = inquiryMessage ?: InboxThreadMessage()
        return InquiryArgs(message.threadId, message.sender)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(BackKeyDismissListener(dialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_last_inquiry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = inquiryMessage
        if (message == null) {
            dismiss()
            return
        }
        binding.nameText.text = message.sender.displayName
        binding.messageText.text = message.text
        // Uses the hire-me company first, then the service inquiry's company, then an empty
        // string.
        binding.titleText.text = message.hireMeData?.company ?: message.serviceInquiryData?.company.orEmpty()
        // The price comes only from hire-me data, so a service inquiry shows an empty price.
        binding.priceText.text = message.hireMeData?.budget.orEmpty()
        // Loads the sender's 50-size image, cropped to a circle.
        Glide.with(this).load(message.sender.images.getUrl(50)).circleCrop().into(binding.avatar)
        // Each view gets its own action code; what the code does is decided by
        // InquiryOptionClickListener.
        binding.closeButton.setOnClickListener(InquiryOptionClickListener(this, 0))
        binding.ctaIcon.setOnClickListener(InquiryOptionClickListener(this, 1))
        binding.ctaLayout.subtitleText.setOnClickListener(InquiryOptionClickListener(this, 2))
        binding.ctaLayout.titleText.setOnClickListener(InquiryOptionClickListener(this, 3))
    }

    /**
     * Goes on with the inquiry in the web flow: [createProposal] opens the proposal form, false
     * declines the inquiry.
     */
    fun continueInquiry(threadId: String, recipient: BehanceUser, createProposal: Boolean) {
        // Empty when no inquiry message is set, so both URLs then carry an empty inquiry id.
        val messageId = inquiryMessage?.messageId.orEmpty()
        val url = if (createProposal) {
            // For example, message "m9" gives buildThreadUrl(threadId) +
            // "?inquiryId=m9&action=createProposal".
            ProposalFlowUtil.buildThreadUrl(threadId) + "?inquiryId=" + messageId + "&action=createProposal"
        } else {
            ProposalFlowUtil.buildDeclineUrl(threadId, messageId)
        }
        // The web view is titled with the recipient's display name, and the dialog closes once it
        // is launched.
        BehanceActivityLauncher.launchWebView(requireContext(), url, recipient.displayName)
        dismiss()
    }

    companion object
}
