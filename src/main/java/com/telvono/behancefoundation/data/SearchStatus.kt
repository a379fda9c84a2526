package com.telvono.behancefoundation.data

/**
 * FAILED_TO_LOAD_NEXT_PAGE has no matching constant or factory in SearchNetworkState;
 * CSAM_VIOLATION comes from SearchNetworkState.csamViolation.
 */
enum class SearchStatus {
    RUNNING,
    SUCCESS_EMPTY,
    SUCCESS,
    FAILED,
    FAILED_TO_LOAD_NEXT_PAGE,
    CSAM_VIOLATION
}
