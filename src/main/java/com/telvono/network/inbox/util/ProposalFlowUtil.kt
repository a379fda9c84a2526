/*
 * Builds https inbox links on the host from WebServiceUtility.getDomain(): a plain thread link,
 * and a decline link that adds inquiryId and action query parameters.
 */
package com.telvono.network.inbox.util

import com.telvono.behancefoundation.networking.WebServiceUtility
import org.apache.http.client.utils.URIBuilder

object ProposalFlowUtil {

    @JvmStatic
    fun buildDeclineUrl(
        threadId: String,
        inquiryId: String
    ): String {
        return URIBuilder().apply {
            setScheme("https")
            setHost(WebServiceUtility.getDomain())
            setPath("/inbox/$threadId")
            addParameter("inquiryId", inquiryId)
            addParameter("action", "decline")
        }.build().toString()
    }


    @JvmStatic
    fun buildThreadUrl(
        threadId: String
    ): String {
        return URIBuilder().apply {
            setScheme("https")
            setHost(WebServiceUtility.getDomain())
            setPath("/inbox/$threadId")
        }.build().toString()
    }

}
