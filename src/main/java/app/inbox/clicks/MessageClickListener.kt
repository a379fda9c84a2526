package app.inbox.clicks

import android.view.View
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.viewholders.InboxBriefMessageViewHolder
import com.telvono.network.inbox.util.ProposalFlowUtil

/**
 * The clicks of a brief card in a thread: kind 0 creates a proposal for the brief, kind 1 declines
 * it, kind 2 (a tap on the card) opens the brief.
 */
class MessageClickListener(val holder: InboxBriefMessageViewHolder, val message: InboxThreadMessage, val kind: Int) : View.OnClickListener {

    constructor(message: InboxThreadMessage, holder: InboxBriefMessageViewHolder) : this(holder, message, 2)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.onCreateProposalClicked(message.brief)
            1 -> holder.onWebViewRequested(ProposalFlowUtil.buildDeclineUrl(message.threadId, message.messageId), true)
            else -> holder.briefClickListener(message.brief, message.messageId, message.threadId, !message.isMine)
        }
    }
}
