package com.telvono.network.settings.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.BehanceNetworkApplication

class FastExpiryViewModel : ViewModel() {
    val application = BehanceNetworkApplication()
    val userManager: BehanceUserManager = BehanceUserManager.getInstance()

    // Compose state holding the current tokenExpiryPref
    val tokenExpiryState = mutableStateOf(application.tokenExpiryPref)
}
