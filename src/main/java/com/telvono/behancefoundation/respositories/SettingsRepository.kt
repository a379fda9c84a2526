package com.telvono.behancefoundation.respositories

import androidx.lifecycle.MutableLiveData

/**
 * The service is built on first access; the LiveData fields receive the results posted by the
 * callbacks.
 */
class SettingsRepository() {
    val settingsService: SettingsServiceInterface by lazy { SettingsServiceInterface.create() }
    val updateSuccess = MutableLiveData<Boolean>()
    val updateError = MutableLiveData<String?>()
    val browseError = MutableLiveData<String?>()
    val browseSettings = MutableLiveData<Any?>()

}
