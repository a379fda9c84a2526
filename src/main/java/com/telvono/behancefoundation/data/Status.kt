/*
 * Five loading states, including an empty success and a failure loading the next page.
 */
package com.telvono.behancefoundation.data

enum class Status {
    RUNNING,
    SUCCESS_EMPTY,
    SUCCESS,
    FAILED,
    FAILED_TO_LOAD_NEXT_PAGE,
}
