/*
 * Four reaction kinds, whose ordinals follow their declaration order.
 */
package com.telvono.network.notifications.data

enum class ReactionType {
    APPRECIATE,
    LAUGH,
    WOW,
    THINKING
}
