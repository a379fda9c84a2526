/*
 * Request load state with an optional message; the private constructor allows only the shared
 * success and running constants or the two failure factories.
 */
package com.telvono.behancefoundation.data

data class NetworkState private constructor(
    val status: Status,
    val msg: String? = null
) {

    companion object {
        val SUCCESS = NetworkState(Status.SUCCESS)
        val SUCCESS_EMPTY = NetworkState(Status.SUCCESS_EMPTY)
        val RUNNING = NetworkState(Status.RUNNING)

        fun failed(msg: String?) = NetworkState(Status.FAILED, msg)

        fun failedToLoadNextPage(msg: String?) =
            NetworkState(Status.FAILED_TO_LOAD_NEXT_PAGE, msg)
    }
}
