package com.telvono.network.inbox.data

/**
 * Lists the hire-me project stages, from not created to completed.
 */
enum class HireMeFreelanceProjectStatus {
    NOT_CREATED,
    CREATED,
    DECLINED,
    ACCEPTED,
    COMPLETED
}
