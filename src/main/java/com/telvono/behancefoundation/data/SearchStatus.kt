package com.telvono.behancefoundation.data

/**
 * FAILED_TO_LOAD_NEXT_PAGE and CSAM_VIOLATION have no matching constant or factory in
 * SearchNetworkState.
 */
enum class SearchStatus {
    RUNNING,
    SUCCESS_EMPTY,
    SUCCESS,
    FAILED,
    FAILED_TO_LOAD_NEXT_PAGE,
    CSAM_VIOLATION
}
