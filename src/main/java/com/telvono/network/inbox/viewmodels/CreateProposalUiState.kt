/*
 * Immutable state for proposal creation; every field defaults to null, so a partial state can be
 * built and later filled in with copy().
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.ProjectProposalType

data class CreateProposalUiState(
    val proposalType : ProjectProposalType? = null,
    val briefInfo: FreelanceBriefPublicInfo? = null,
    val serviceInfo: InboxServiceInquiryData? = null,
    val threadId : Int? = null
)
