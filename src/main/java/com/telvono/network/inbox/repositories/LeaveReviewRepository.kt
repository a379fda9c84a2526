/*
 * Holds a PaymentsInterface instance, exposed publicly as graphQl; declares no methods.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.serviceInterfaces.PaymentsInterface

class LeaveReviewRepository(
    val graphQl: PaymentsInterface
)
