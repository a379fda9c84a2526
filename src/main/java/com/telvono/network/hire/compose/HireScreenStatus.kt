package com.telvono.network.hire.compose

/** Which hire form the bottom send button belongs to. */
enum class HireScreenStatus {
    HIRE_MESSAGE, HIRE_FULLTIME
}
