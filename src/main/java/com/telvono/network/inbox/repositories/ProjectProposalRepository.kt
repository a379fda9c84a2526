/*
 * Keeps the given payments interface and exposes it unchanged as paymentsApi.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.serviceInterfaces.PaymentsInterface

class ProjectProposalRepository(graphQl: PaymentsInterface) {

    val paymentsApi = graphQl
}
