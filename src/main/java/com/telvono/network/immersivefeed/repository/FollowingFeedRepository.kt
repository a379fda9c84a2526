package com.telvono.network.immersivefeed.repository

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The Following feed's service and executor. */
class FollowingFeedRepository(
    val immersiveFeedInterface: ImmersiveFeedInterface = GraphQlApi(),
    val networkExecutor: Executor = Executors.newFixedThreadPool(5)
)
