/*
 * modelClass is ignored and a SignedOutFeedViewModel over a new repository is returned. A request
 * for another class fails with a ClassCastException where the caller uses the result.
 */
package com.telvono.network.activity.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.activity.repositories.SignedOutUserActivityRepository

/** Builds the signed-out feed's model on the paged repository. */
object SignedOutFeedViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SignedOutFeedViewModel(SignedOutUserActivityRepository(SignedOutFeedInteractors())) as T
}
