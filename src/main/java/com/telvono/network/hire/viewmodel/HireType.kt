package com.telvono.network.hire.viewmodel

/**
 * Declaration order fixes each value's ordinal, so reordering changes ordinal().
 */
enum class HireType {
    ALL, FREELANCE, FULLTIME, SERVICES
}
