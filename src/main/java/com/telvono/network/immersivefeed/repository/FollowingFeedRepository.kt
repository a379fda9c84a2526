package com.telvono.network.immersivefeed.repository

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Where the following feed comes from, and the executor its loads are retried on.
 */
class FollowingFeedRepository(
    val immersiveFeedInterface: ImmersiveFeedInterface = GraphQlApi(),
    val networkExecutor: Executor = Executors.newFixedThreadPool(5)
)
