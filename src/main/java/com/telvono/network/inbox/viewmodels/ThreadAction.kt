/*
 * A closed set of thread actions; only Block carries data, a user name.
 */
package com.telvono.network.inbox.viewmodels

sealed class ThreadAction {
    object Archive : ThreadAction()
    object Unarchive : ThreadAction()
    data class Block(val userName: String) : ThreadAction()
    object Delete : ThreadAction()
}
