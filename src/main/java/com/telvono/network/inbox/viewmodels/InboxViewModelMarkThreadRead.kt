/*
 * Marks one thread read by sending its id as a one-element list. An ApolloException is only
 * logged, so the caller never learns that it failed.
 */
package com.telvono.network.inbox.viewmodels

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.collect

internal suspend fun InboxViewModel.runMarkThreadRead(thread: String) {
    try {
        threadsRepository.graphQl
            .markThreadsRead(listOf(thread))
            .toFlow()
            .collect()
    } catch (e: ApolloException) {
        Log.e("InboxViewModel", e.message.toString())
    }
}
