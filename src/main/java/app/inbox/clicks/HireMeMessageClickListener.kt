/*
 * Handles the two actions on a hire-me inquiry. Kind 0 opens the decline URL; any other kind
 * builds an inbox URL that asks to create a proposal. Both hand the URL, with true, to the
 * holder's web view callback and then log an analytics event tagged freelance with the thread id.
 */
package app.inbox.clicks

import android.view.View
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.viewholders.InboxThreadHireMeMessageViewHolder
import com.telvono.network.inbox.util.ProposalFlowUtil
import org.apache.http.client.utils.URIBuilder

class HireMeMessageClickListener(val holder: InboxThreadHireMeMessageViewHolder, val message: InboxThreadMessage, val kind: Int): View.OnClickListener {

    companion object {
        private const val DECLINE_INQUIRY = 0
    }

    override fun onClick(view: View?) {
        when(kind) {
            DECLINE_INQUIRY -> {
                holder.onWebViewRequested.invoke(ProposalFlowUtil.buildDeclineUrl(message.threadId, message.messageId), true)
                AnalyticsManager.logInquiryDeclineClicked("freelance", message.threadId)
            }
            else -> {
                // The path is /inbox/ followed by the thread id, and the query adds inquiryId and
                // then action=createProposal.
                val builder = URIBuilder()
                builder.scheme = "https"
                builder.host = WebServiceUtility.getDomain()
                builder.path = "/inbox/" + message.threadId
                builder.addParameter("inquiryId", message.messageId)
                builder.addParameter("action", "createProposal")
                holder.onWebViewRequested.invoke(builder.build().toString(), true)
                AnalyticsManager.logInquiryCreateProposalClicked("freelance", message.threadId)
            }
        }
    }
}
