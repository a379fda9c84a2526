package com.telvono.network.hire.viewmodel

import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo

/**
 * Defaults describe an empty, idle screen: no user, inquiry or brief, an empty message, and no
 * loading.
 */
data class HireFreelanceUiState(
    val behanceUser: BehanceUser? = null,
    val inquiryInfo: InquiryInfo? = null,
    val selectedBrief: FreelanceBriefPublicInfo? = null,
    val message: String = "",
    val isLoading: Boolean = false,
    /** The invitation went out and its thread exists: the send button reads "okay". */
    val isSubmitted: Boolean = false
)
