package com.telvono.behancefoundation.data

/**
 * The private constructor means instances come only from the three shared constants and failed().
 */
data class SearchNetworkState private constructor(
    val status: SearchStatus,
    val title: String? = null,
    val msg: String? = null,
    val extraMsg: List<String>? = null
) {

    companion object {
        val SUCCESS = SearchNetworkState(SearchStatus.SUCCESS)
        val SUCCESS_EMPTY = SearchNetworkState(SearchStatus.SUCCESS_EMPTY)
        val RUNNING = SearchNetworkState(SearchStatus.RUNNING)

        fun failed(msg: String?) = SearchNetworkState(SearchStatus.FAILED, msg = msg)

        /** Results the server withheld: a title, a message and the help links to show with them. */
        fun csamViolation(title: String?, msg: String?, extraMsg: List<String>?) =
            SearchNetworkState(SearchStatus.CSAM_VIOLATION, title, msg, extraMsg)
    }
}
