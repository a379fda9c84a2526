/*
 * Reports a thread-deletion result: on GraphQL errors it calls onError and logs the first error,
 * then refetches the selected folder from its start in the background, whether deletion failed or
 * not.
 */
package com.telvono.network.inbox.viewmodels

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.MessageFolderType

suspend fun handleDeleteThreadsResponse(
    response: ApolloResponse<*>,
    viewModel: InboxViewModel,
    onError: () -> Unit,
) {
    val errors = response.errors
    // Only the first error's message and extensions are logged; onError runs before the logging
    // call.
    if (response.hasErrors()) {
        onError()
        // If currentFolder holds null, no refetch happens.
        AnalyticsManager.logError(
            AnalyticsErrorType.USER_THREADS_DELETE_ERROR,
            errors?.get(0)?.message,
            viewModel.toStringMap(errors?.get(0)?.extensions),
            BehanceLoggerLevel.ERROR
        )
    }

    // refetch the active set
    viewModel.currentFolder.value?.let {  currentlySelectedFolder ->
        viewModel.fetchInboxThreadsData(
            folder = currentlySelectedFolder,
            ignoreCursor = false,
            shouldFetchInBackground = true
        )
    }
}
