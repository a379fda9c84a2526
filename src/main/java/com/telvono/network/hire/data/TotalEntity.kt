package com.telvono.network.hire.data

/** How many creatives or services a hire search found; null when the server did not say. */
data class TotalEntity(val count: Long?, val isServices: Boolean)
