package com.telvono.network.immersivefeed.repository

import android.util.Log
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import kotlinx.coroutines.flow.collect
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The For You feed's service and executor, and the report of the projects seen in it. */
class ForYouFeedRepository(
    val immersiveFeedInterface: ImmersiveFeedInterface = GraphQlApi(),
    val networkExecutor: Executor = Executors.newFixedThreadPool(5)
) {

    /** Reports the projects as viewed, so the feed leaves them out later. */
    suspend fun markProjects(projectIds: List<Int>, projectNames: List<String>) {
        if (projectIds.isEmpty()) return
        try {
            immersiveFeedInterface.markProjectsAsViewed(projectIds, projectNames).collect { response ->
                if (response.hasErrors()) Log.e(TAG, "markProjectsAsViewed: ${response.errors?.get(0)?.message}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "markProjectsAsViewed: ${e.localizedMessage}")
        }
    }

    companion object {
        const val TAG = "ForYouFeedRepository"
    }
}
