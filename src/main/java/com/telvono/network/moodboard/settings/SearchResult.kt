package com.telvono.network.moodboard.settings

import com.telvono.behancefoundation.data.user.BehanceUser

/** The members found for [query] when adding a co-owner; the list highlights the query in them. */
data class SearchResult(val query: String, val users: List<BehanceUser>)
