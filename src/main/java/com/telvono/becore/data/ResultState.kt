package com.telvono.becore.data

/**
 * The state of a request that a screen observes: loading, done with its data, or failed with a message.
 */
sealed class ResultState<T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {

    class Success<T>(data: T?, message: String? = null) : ResultState<T>(data, message)

    class Error<T>(message: String? = null, errorMessage: String? = null) : ResultState<T>(null, message ?: errorMessage) {
        @JvmField
        val errorMessage: String? = errorMessage ?: message
    }

    class Loading<T>(data: T? = null) : ResultState<T>(data)
}
