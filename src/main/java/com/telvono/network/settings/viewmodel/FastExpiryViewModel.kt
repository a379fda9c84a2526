/*
 * Holds the fast token expiry switch. Its Compose state starts from
 * BehanceNetworkApplication.tokenExpiryPref. Each toggle writes the flag to the
 * BEHANCE_APP_PREFERENCES shared preferences under TOKEN_EXPIRY_PREF_KEY, then mirrors it into
 * tokenExpiryState.
 */
package com.telvono.network.settings.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.BehanceNetworkApplication

class FastExpiryViewModel : ViewModel() {
    val application = BehanceNetworkApplication()
    val userManager: BehanceUserManager = BehanceUserManager.getInstance()

    // Compose state holding the current tokenExpiryPref
    val tokenExpiryState = mutableStateOf(application.tokenExpiryPref)

    // Saves the switch in the preference that BehanceNetworkApplication.tokenExpiryPref reads.
    fun onExpireTokenToggleExpiryClicked(checked: Boolean, context: Context) {
        context.getSharedPreferences("BEHANCE_APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean(BehanceNetworkApplication.TOKEN_EXPIRY_PREF_KEY, checked).apply()
        // Set right after apply() queues its asynchronous write, so the switch redraws without
        // waiting for the disk.
        tokenExpiryState.value = checked
    }
}
