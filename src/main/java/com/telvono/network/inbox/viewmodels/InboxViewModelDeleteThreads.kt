/*
 * Deletes the given threads through the repository's GraphQL client and passes each response, with
 * the view model and onError, to handleDeleteThreadsResponse. An ApolloException instead triggers
 * onError and a USER_THREADS_DELETE_ERROR analytics event.
 */
package com.telvono.network.inbox.viewmodels

import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun InboxViewModel.runDeleteThreads(threadIds: List<String>, onError: () -> Unit) {
    try {
        threadsRepository.graphQl
            .deleteThreads(threadIds)
            .toFlow()
            .onEach { handleDeleteThreadsResponse(it, this@runDeleteThreads, onError) }
            .collect()
    } catch (e: ApolloException) {
        // onError runs before the analytics call, so the caller is notified even if logging fails.
        onError()
        AnalyticsManager.logError(
            AnalyticsErrorType.USER_THREADS_DELETE_ERROR,
            e.message,
            hashMapOf(),
            BehanceLoggerLevel.ERROR
        )
    }
}
