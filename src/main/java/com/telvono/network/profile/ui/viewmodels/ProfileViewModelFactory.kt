/*
 * Gives ViewModelProvider ProfileViewModel instances from one shared factory object, wiring the
 * REST profile and user services with a new GraphQlApi; any other modelClass throws
 * IllegalArgumentException.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.common.webservices.RestApi

object ProfileViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (ProfileViewModel::class.java.isAssignableFrom(modelClass)) {
            return ProfileViewModel(
                RestApi.profileService,
                RestApi.userService,
                GraphQlApi()
            ) as T
        }
        throw IllegalArgumentException("modelclass must extend ProfileViewModel")
    }
}
