/*
 * Gson-mapped reply to sending a message: the returned message and an HTTP code.
 */
package com.telvono.network.inbox.data

import com.google.gson.annotations.SerializedName

data class SendInboxMessageResponse(
  @SerializedName("message") val message: InboxThreadMessage,
  @SerializedName("http_code") val httpCode: Int
)
