/*
 * Describes the inbox HTTP API for Retrofit, which builds each request from the annotations and
 * returns a Call that the caller must execute or enqueue before anything is sent. Threads are
 * listed per folder and paged with an offset key. A thread's messages come from one endpoint that
 * is either paged by offset key or polled with a polling key. Sending posts a form-encoded
 * message, read state and folder change through PATCH, and removal uses DELETE.
 */
package com.telvono.network.inbox.webservices

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.network.inbox.data.InboxMessageThreadsResponse
import com.telvono.network.inbox.data.InboxThreadMessagesResponse
import com.telvono.network.inbox.data.SendInboxMessageResponse
import com.telvono.network.inbox.data.SingleThreadResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method returns a nullable Call with a nullable body type, so callers must check both the
 * call and the response body.
 */
interface InboxWebService {
    /**
     * When userId is omitted, its default is read from BehanceUserManager at call time, so it
     * follows whoever is signed in then.
     */
    @GET("inbox/threads")
    fun getInboxThreads(
        @Query("folder") folder: String,
        @Query("offset_key") offsetKey: String? = "",
        @Query("user_id") userId: String? =
            BehanceUserManager.getInstance().userDTO?.id.toString(),
    ): Call<InboxMessageThreadsResponse?>?

    @GET("inbox/threads/{thread_id}/messages")
    fun getInboxThread(
        @Path("thread_id") threadId: String,
        @Query("offset_key") offsetKey: String? = ""
    ) : Call<InboxThreadMessagesResponse?>?

    @GET("inbox/threads/{thread_id}/messages")
    fun pollInboxThread(
        @Path("thread_id") threadId: String,
        @Query("polling_key") pollingKey: String? = "",
    ) : Call<InboxThreadMessagesResponse?>?

    @FormUrlEncoded
    @POST("inbox/threads/{thread_id}/messages")
    fun sendThreadMessage(
        @Path("thread_id") threadId: String,
        @Field("message") message: String
    ) : Call<SendInboxMessageResponse?>?

    @FormUrlEncoded
    @PATCH("inbox/threads/{thread_id}")
    fun markThreadAsRead(
        @Path("thread_id") threadId: String,
        @Field("is_read") read: String? = "1"
    ) : Call<BaseApiResponse?>?

    @FormUrlEncoded
    @PATCH("inbox/threads/{thread_id}")
    fun updateMessageThread(
        @Path("thread_id") threadId: String,
        @Field("is_read") read: String,
        @Field("folder") folder: String,
    ) : Call<BaseApiResponse?>?

    @GET("inbox/threads/{thread_id}")
    fun getThread(
        @Path("thread_id") threadId: String
    ): Call<SingleThreadResponse?>?

    @DELETE("inbox/threads/{thread_id}")
    fun deleteMessageThread(
        @Path("thread_id") threadId: String,
    ): Call<BaseApiResponse?>?

    @POST("inbox/threads")
    fun createNewMessage(
        @Query("message") message: String?,
        @Query("recipients") recipients: String?
    ): Call<BaseApiResponse?>?

}
