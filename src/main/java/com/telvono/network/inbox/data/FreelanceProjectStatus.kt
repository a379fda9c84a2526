package com.telvono.network.inbox.data

/**
 * pendingPaymentNodeId looks up payments only for NEW and ACCEPTED; every other state yields null.
 */
enum class FreelanceProjectStatus {
    UNKNOWN,
    NEW,
    ACCEPTED,
    DECLINED,
    CANCELED,
    COMPLETE,
    DISCARDED,
    /** A service request that still takes a proposal. */
    ACTIVE
}
