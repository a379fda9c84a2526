/*
 * Names three kinds of load, declared in the order INITIAL, NEWER, OLDER.
 */
package com.telvono.network.inbox.repositories

enum class LoadType {
    INITIAL, NEWER, OLDER
}
