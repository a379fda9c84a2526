package com.telvono.behancefoundation.respositories

import androidx.lifecycle.MutableLiveData
import com.telvono.behancefoundation.data.BrowseSetting

/**
 * The service is built on first access; the LiveData fields receive the results posted by the
 * callbacks.
 */
class SettingsRepository() {
    val settingsService: SettingsServiceInterface by lazy { SettingsServiceInterface.create() }
    val updateSuccess = MutableLiveData<Boolean>()
    val updateError = MutableLiveData<String?>()
    val browseError = MutableLiveData<String?>()
    val browseSettings = MutableLiveData<BrowseSetting?>()

    /** Fetches the browse settings; the result arrives in browseSettings or browseError. */
    fun getBrowseSettingFromServer() {
        settingsService.getBrowseSettings().enqueue(BrowseSettingsCallback(this))
    }

    /** Saves the safe-browsing setting (1 on, 0 off); the result arrives in updateSuccess or updateError. */
    fun postSettingsUpdate(safeBrowsing: Int) {
        settingsService.postSettingsUpdate(safeBrowsing).enqueue(PostSettingsUpdateCallback(this))
    }

}
