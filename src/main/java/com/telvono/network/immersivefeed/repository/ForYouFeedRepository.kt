package com.telvono.network.immersivefeed.repository

import android.util.Log
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Where the For You feed comes from, the executor its loads are retried on, and the report of the
 * projects the user has seen.
 */
class ForYouFeedRepository(
    val immersiveFeedInterface: ImmersiveFeedInterface = GraphQlApi(),
    val networkExecutor: Executor = Executors.newFixedThreadPool(5)
) {

    /**
     * Marks the given projects as seen, so the feed leaves them out later. Failures are logged only.
     */
    suspend fun markProjects(projectIds: List<Int>, projectNames: List<String>) {
        if (projectIds.isEmpty()) return
        immersiveFeedInterface.markProjectsAsViewed(projectIds, projectNames)
            .onEach { response ->
                if (response.hasErrors()) {
                    Log.e(TAG, "markProjectsAsViewed Error ${response.errors?.firstOrNull()?.message}")
                }
            }
            .collect()
    }

    companion object {
        @JvmField
        val TAG: String = ForYouFeedRepository::class.java.simpleName
    }
}
