/*
 * Describes the notification REST endpoints for Retrofit; each method only builds a Call, which
 * sends nothing until the caller executes or enqueues it.
 */
package com.telvono.network.notifications.webservices

import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.network.notifications.data.InvitationsResponse
import com.telvono.network.notifications.data.NotificationsCountResponse
import com.telvono.network.notifications.data.NotificationsResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationWebService {
    /**
     * Sends a DELETE to the bare collection path, with no id or query.
     */
    @DELETE("notifications")
    fun clearNotifications(): Call<BaseApiResponse>

    @GET("notifications/invitations")
    fun getInvitations(): Call<InvitationsResponse>

    @GET("notifications/count")
    fun getInboxThreadsNotificationsCount(
        @Query("action_set") actionSet: String = "inbox-v1"
    ): Call<NotificationsCountResponse>

    /**
     * Hits the same path as the inbox count; only the default action_set value differs, and
     * callers may pass another.
     */
    @GET("notifications/count")
    fun getNotificationsCount(
        @Query("action_set") actionSet: String = "ios-network-bell-note-v1"
    ): Call<NotificationsCountResponse>

    /**
     * offset_ts is sent as a string and, like per_page, has no default, so callers must supply
     * both.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("offset_ts") offsetTs: String,
        @Query("per_page") perPage: Int,
        @Query("action_set") actionSet: String = "ios-network-bell-note-v1"
    ): Call<NotificationsResponse>

    @DELETE("notifications/invitations/{invitation_id}")
    fun deleteInvitation(@Path("invitation_id") invitationId: Int): Call<BaseApiResponse>

    @PUT("notifications/invitations/{invitation_id}")
    fun updateInvitation(@Path("invitation_id") invitationId: Int): Call<BaseApiResponse>
}
