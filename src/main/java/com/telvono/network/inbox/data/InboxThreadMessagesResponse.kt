/*
 * Gson-mapped response for one thread's messages, with polling and offset keys, an interval, an
 * HTTP code and a partial thread object.
 */
package com.telvono.network.inbox.data

import com.google.gson.annotations.SerializedName

data class InboxThreadMessagesResponse(
  @SerializedName("polling_key") val pollingKey: String? = "",
  @SerializedName("offset_key") val offsetKey: String? = "",
  @SerializedName("messages") val threadMessages: List<InboxThreadMessage> = emptyList(),
  @SerializedName("polling_interval") val pollingInterval: Int = 0,
  @SerializedName("http_code") val httpCode: Int = 0,
  @SerializedName("thread") val thread: InboxThreadRecipientsPartial = InboxThreadRecipientsPartial(
    emptyList()
  )
) {
  /**
   * Keeps only the recipients list of integers from the thread object; it is empty by default.
   */
  class InboxThreadRecipientsPartial(@SerializedName("recipients") val recipients: List<Int> = emptyList())
}
