package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.CreateInboxThreadWithHireMeDataMutation
import com.telvono.behancefoundation.data.hireme.InquiryInfo

/** The hire-me inquiry: opens a thread with the recipients that carries the hirer's terms. */
interface HireMeInterface {
    fun sendInquiry(recipients: String, message: String, inquiryInfo: InquiryInfo): ApolloCall<CreateInboxThreadWithHireMeDataMutation.Data>
}
