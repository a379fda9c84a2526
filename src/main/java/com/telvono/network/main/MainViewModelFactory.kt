/*
 * Returns a MainViewModel on the given GraphQlApi whatever class is requested, cast unchecked to
 * the requested type.
 */
package com.telvono.network.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behancefoundation.networking.GraphQlApi

class MainViewModelFactory(private val graphQlApi: GraphQlApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(graphQlApi) as T
}
