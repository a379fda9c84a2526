package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.belive.adobe.LiveRestApi

/** Builds the player's [LiveStreamingViewModel] on the shared live web service. */
class LiveStreamingViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LiveStreamingViewModel(LiveRestApi.liveWebService) as T
}
