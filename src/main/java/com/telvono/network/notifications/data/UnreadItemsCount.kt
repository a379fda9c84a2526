/*
 * Mutable holder for three unread counters, each starting at zero.
 */
package com.telvono.network.notifications.data

data class UnreadItemsCount(
    var unreadNotificationsCount: Int = 0,
    var unreadInvitationsCount: Int = 0,
    var unreadInboxThreadsCount: Int = 0
)
