/*
 * Profile load errors: client or server network errors, or a generic one.
 */
package com.telvono.network.profile.data

sealed class ProfileError {
    sealed class Network: ProfileError() {
        object ClientError : Network()
        object ServerError : Network()
    }
    object Generic : ProfileError()
}
