package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.ui.base.BaseViewModel

/**
 * Exposes chat messages and events as untyped LiveData for observers.
 */
class LiveChatViewModel(
    private val liveWebService: LiveWebService) : BaseViewModel() {

    val messages = MutableLiveData<Any>()
    val events = MutableLiveData<Any>()

}
