/*
 * Wraps a NotificationWebService, exposed as a Java field.
 */
package com.telvono.network.notifications.repositories

import com.telvono.network.notifications.webservices.NotificationWebService

class InvitationRepository(@JvmField val webService: NotificationWebService)
