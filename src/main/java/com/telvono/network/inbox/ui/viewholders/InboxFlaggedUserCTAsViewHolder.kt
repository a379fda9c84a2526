/*
 * Shows the flagged-user call-to-action layout inside the message frame and sends its three taps
 * to the optional listener. The layout is inflated once per holder. Each bind runs the base
 * binding and collapseUnusedViews, picks the second action's text from isMessageHidden, and then
 * rewires the title, first action and second action to the primary, secondary and tertiary
 * callbacks.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.LayoutInflater
import com.telvono.becore.utils.Extensions.Companion.setTextWithAction
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.LayoutInboxFlaggedUserCtaBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxFlaggedUserCTAsViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    private val flaggedUserCTAListener: InboxThreadMessagesViewHolder.FlaggedUserCTAListener?,
) : InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {
    /**
     * Inflated with attachToRoot set to true, so the CTA views are added to frameOne once when the
     * holder is built and are reused on every later bind.
     */
    private val ctaBinding =
        LayoutInboxFlaggedUserCtaBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.frameOne,
            true,
        )

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)
        collapseUnusedViews()

        val actionTwoText: String

        // Both templates take the same dialog-button label as their argument. Only the surrounding
        // wording changes with the hidden state.
        if (isMessageHidden) {
            actionTwoText =
                itemView.context.resources
                    .getString(
                        R.string.INBOX_THREAD_FLAGGED_USER_CTA_SHOW_MESSAGE,
                        itemView.context.resources.getString(R.string.application_dot_dialog_positive_button),
                    )
        } else {
            actionTwoText =
                itemView.context.resources
                    .getString(
                        R.string.INBOX_THREAD_FLAGGED_USER_CTA_HIDE_MESSAGE,
                        itemView.context.resources.getString(R.string.application_dot_dialog_positive_button),
                    )
        }

        ctaBinding.run {
            // The plain text is set first. setTextWithAction then gets the same full text, plus
            // the label that was formatted into it as the part that triggers the action.
            actionTwo.text = actionTwoText
            val actionTwoClickText = actionTwo.resources.getString(R.string.application_dot_dialog_positive_button)
            actionTwo.setTextWithAction(actionTwoText, actionTwoClickText) {
                // The listener is nullable, so with no listener every tap in this layout does
                // nothing.
                flaggedUserCTAListener?.onTertiaryAction()
            }
            // The title maps to the primary action and actionOne to the secondary one. This
            // differs from the view names, so keep the mapping in step with the listener's
            // callers.
            titleView.setOnClickListener { flaggedUserCTAListener?.onPrimaryAction() }
            actionOne.setOnClickListener { flaggedUserCTAListener?.onSecondaryAction() }
        }
    }
}
