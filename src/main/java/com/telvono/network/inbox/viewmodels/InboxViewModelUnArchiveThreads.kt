/*
 * Unarchives threads through a GraphQL mutation and reports the outcome through the two callbacks.
 * A response with GraphQL errors and a thrown ApolloException are handled the same way: onError, a
 * background refetch of the archive folder, and a USER_THREADS_UNARCHIVE_ERROR analytics event. On
 * success both inbox and archive are refetched, since the threads move from one to the other.
 */
package com.telvono.network.inbox.viewmodels

import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.MessageFolderType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun InboxViewModel.runUnArchiveThreads(
    threadIds: List<String>,
    onError: () -> Unit,
    onSuccess: () -> Unit
) {
    try {
        threadsRepository.graphQl
            .unArchiveThreads(threadIds)
            .toFlow()
            .onEach {
                val errors = it.errors

                if (it.hasErrors()) {
                    onError()
                    fetchInboxThreadsData(MessageFolderType.ARCHIVE, ignoreCursor = false, shouldFetchInBackground = true)

                    // Only the first GraphQL error's message and extensions are logged. If errors
                    // is null, both are passed on as null.
                    AnalyticsManager.logError(
                        AnalyticsErrorType.USER_THREADS_UNARCHIVE_ERROR,
                        errors?.get(0)?.message,
                        toStringMap(errors?.get(0)?.extensions),
                        BehanceLoggerLevel.ERROR
                    )
                } else {
                    onSuccess()
                    fetchInboxThreadsData(MessageFolderType.INBOX, ignoreCursor = false, shouldFetchInBackground = true)
                    fetchInboxThreadsData(MessageFolderType.ARCHIVE, ignoreCursor = false, shouldFetchInBackground = true)
                }
            }
            .collect()
    } catch (e: ApolloException) {
        onError()
        fetchInboxThreadsData(MessageFolderType.ARCHIVE, ignoreCursor = false, shouldFetchInBackground = true)
        AnalyticsManager.logError(
            AnalyticsErrorType.USER_THREADS_UNARCHIVE_ERROR,
            e.message,
            hashMapOf(),
            BehanceLoggerLevel.ERROR
        )
    }
}
