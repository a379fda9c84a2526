package com.telvono.behancefoundation.data.hireme

import com.telvono.behancefoundation.type.InboxHireMeType

/** What a hire-me inquiry offers: the terms a hirer fills in before sending it. */
data class InquiryInfo(
    val inquiryCost: String? = null,
    val company: String? = null,
    val currency: CurrencyOption? = null,
    val location: String? = null,
    val isRemote: Boolean? = null,
    val availabilityTimeline: TimelineOption? = null,
    val hireMeType: InboxHireMeType? = null,
)
