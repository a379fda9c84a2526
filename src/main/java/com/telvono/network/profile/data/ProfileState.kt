package com.telvono.network.profile.data

/**
 * out T lets ProfileState<Sub> stand where ProfileState<Super> is expected.
 */
sealed class ProfileState<out T> {
    data class GetNetworkSuccess<out T>(val item: T) : ProfileState<T>()
    data class GetNetworkError<out T>(val error: ProfileError) : ProfileState<T>()
}

/**
 * The state of a REST answer by its http code: 2xx is a success with the item, 4xx a client error,
 * 5xx a server error, anything else a generic error.
 */
fun <T> toProfileState(httpCode: Int, item: T): ProfileState<T> =
    when (httpCode) {
        in 200..299 -> ProfileState.GetNetworkSuccess(item)
        in 400..499 -> ProfileState.GetNetworkError(ProfileError.Network.ClientError)
        in 500..599 -> ProfileState.GetNetworkError(ProfileError.Network.ServerError)
        else -> ProfileState.GetNetworkError(ProfileError.Generic)
    }
