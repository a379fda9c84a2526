package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.ui.base.BaseViewModel

/**
 * Exposes chat messages and events as untyped LiveData for observers.
 */
class LiveChatViewModel(
    private val liveWebService: LiveWebService) : BaseViewModel() {

    val messages = MutableLiveData<Any>()
    val events = MutableLiveData<Any>()

    /** The chat token of the signed-in viewer, or the error that fetching it gave. */
    val resultLiveData = MutableLiveData<ResultState<String?>>()

}
