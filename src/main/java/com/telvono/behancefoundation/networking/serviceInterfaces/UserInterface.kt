/*
 * Declares viewer calls: profile data as an untyped ApolloCall<*> and gatekeepers as a typed one.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.GetViewerGatekeepersQuery

interface UserInterface {
    fun fetchUserProfileData(): ApolloCall<*>

    fun getViewerGatekeepers(): ApolloCall<GetViewerGatekeepersQuery.Data>
}
