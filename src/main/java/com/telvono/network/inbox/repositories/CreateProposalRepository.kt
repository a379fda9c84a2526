/*
 * Holds a GraphQlApi instance, exposed publicly as graphQlApi; declares no methods.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.GraphQlApi

class CreateProposalRepository(
    val graphQlApi: GraphQlApi
)
