package com.telvono.network.activity.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the signed-out feed's view model with its interactors.
 */
object SignedOutFeedViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (SignedOutFeedViewModel::class.java.isAssignableFrom(modelClass)) {
            return SignedOutFeedViewModel(SignedOutFeedInteractors()) as T
        }
        throw IllegalArgumentException("modelClass must extend SignedOutFeedViewModel")
    }
}
