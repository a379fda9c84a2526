/*
 * Forwards a freelance hire inquiry to HireMeInterface. sendInquiry passes the recipients, message
 * and inquiry details through unchanged. It converts the returned call into a Flow of Apollo
 * responses, which the caller collects to read either the created thread data or the errors.
 */
package com.telvono.network.hire.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.CreateInboxThreadWithHireMeDataMutation
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.networking.serviceInterfaces.HireMeInterface

import kotlinx.coroutines.flow.Flow

class FreelanceJobRepository(private val hireMeInterface: HireMeInterface) {

    suspend fun sendInquiry(
        recipients: String,
        message: String,
        inquiryInfo: InquiryInfo
    ): Flow<ApolloResponse<CreateInboxThreadWithHireMeDataMutation.Data>> = hireMeInterface.sendInquiry(
        recipients = recipients,
        message = message,
        inquiryInfo = inquiryInfo
    ).toFlow()
}
