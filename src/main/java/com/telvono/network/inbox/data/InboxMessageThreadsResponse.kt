/*
 * Gson-mapped response for a list of inbox threads, with the polling key, offset key and polling
 * interval that come with it.
 */
package com.telvono.network.inbox.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON fields that are absent keep these values.
 */
data class InboxMessageThreadsResponse(
  @SerializedName("polling_key") val pollingKey: String = "",
  @SerializedName("offset_key") val offsetKey: String? = "",
  @SerializedName("threads") val threads: List<InboxThread> = emptyList(),
  @SerializedName("polling_interval") val pollingInterval: Int = 0,
  @SerializedName("http_code") val httpCode: Int = 0
)
