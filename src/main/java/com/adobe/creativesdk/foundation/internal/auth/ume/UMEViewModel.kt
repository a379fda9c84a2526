/*
 * Holds the sign-in screen's settings as LiveData, seeded with defaults in init and overwritten by
 * UMEAuthActivity from launch extras; buildUrl reads them. Assigning value must happen on the main
 * thread.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class UMEViewModel : ViewModel() {
    val uiMode = MutableLiveData<Int>()
    val closeable = MutableLiveData<Boolean>()
    val backgroundTransparent = MutableLiveData<Boolean>()
    val passkeysSupported = MutableLiveData<Boolean>()
    val errorShown = MutableLiveData<Boolean>()
    val variant = MutableLiveData<String>()

    init {
        uiMode.value = Configuration.UI_MODE_NIGHT_NO
        closeable.value = true
        backgroundTransparent.value = false
        passkeysSupported.value = true
        errorShown.value = false
        variant.value = "ume"
    }

    fun setPasskeysSupported(value: Boolean) {
        passkeysSupported.value = value
    }

    /**
     * Only ever sets the flag to true; nothing here resets it.
     */
    fun setErrorShown() {
        errorShown.value = true
    }
}
