package com.telvono.network.profile.data

/**
 * out T lets ProfileState<Sub> stand where ProfileState<Super> is expected.
 */
sealed class ProfileState<out T> {
    data class GetNetworkSuccess<out T>(val item: T) : ProfileState<T>()
    data class GetNetworkError<out T>(val error: ProfileError) : ProfileState<T>()
}
