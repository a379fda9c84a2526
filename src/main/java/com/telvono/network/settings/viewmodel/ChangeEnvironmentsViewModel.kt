/*
 * Lets a settings screen choose a backend environment. Reachability checks run as HTTP requests on
 * the IO dispatcher, and their results go to LiveData on the main thread. selectEnvironment only
 * records the choice and whether it differs from currentEnvironment.
 * validateUrlAndConfirmEnvironment accepts a typed URL only on a 200 response. It then stores that
 * URL on the EPHEMERAL environment, saves the choice in preferences, logs out when leaving
 * PRODUCTION and ends the process.
 */
package com.telvono.network.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants.Environment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeEnvironmentsViewModel : ViewModel() {
    // LiveData to handle environment updates
    val environmentLiveData = MutableLiveData<Environment>()
    /**
     * True only when the last selected environment differs from currentEnvironment.
     */
    val environmentChanged = MutableLiveData(false)
    /**
     * Both methods compare against this value, and it stays PRODUCTION unless a caller assigns it.
     */
    var currentEnvironment:Environment = Environment.PRODUCTION
    /**
     * An empty string means there is no error to show.
     */
    val urlError = MutableLiveData("")
    val vpnReachable = MutableLiveData(false)

    // Checks whether the internal host can be reached, i.e. whether the VPN is connected
    fun checkVpnConnection() {
        viewModelScope.launch(Dispatchers.IO) {
            val isReachable = try {
                val url = URL("https://git.corp.example")
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Only an exact 200 counts as reachable. Any other status, or a thrown error
                    // such as an unknown host, gives false.
                    connection.responseCode == 200
                } finally {
                    // Runs in finally so the connection is released even when reading the status
                    // throws.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                false
            }
            // LiveData.value may only be set on the main thread, so the result is switched back to
            // Main here.
            launch(Dispatchers.Main) {
                vpnReachable.value = isReachable
            }
        }
    }

    // Function to handle selecting an environment from the list
    fun selectEnvironment(environment: Environment) {
        // For example, with PRODUCTION current, choosing EPHEMERAL gives true and choosing
        // PRODUCTION again gives false.
        environmentChanged.value = currentEnvironment!=environment
        environmentLiveData.value = environment
    }

    // Function to handle updating the ephemeral URL based on user input
    fun validateUrlAndConfirmEnvironment(context: Context, url: String) {
        // Clears any earlier message before the new probe finishes.
        urlError.value = ""
        // Validate the URL by making a network call
        viewModelScope.launch(Dispatchers.IO) {
            val isReachable = try {
                // A malformed string throws here and is caught, so it ends as false and shows the
                // error.
                val newUrl = URL(url)
                val connection = newUrl.openConnection() as HttpURLConnection
                try {
                    connection.responseCode == 200
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                false
            }
            launch(Dispatchers.Main) {
                if (isReachable) {
                    // URL is valid, update the LiveData with the new URL
                    Environment.EPHEMERAL.url =url
                    environmentLiveData.value = Environment.EPHEMERAL

                    BehanceAppPreferencesManager.getInstance(context)
                        .setStringPreference(BehanceAppStringPreferenceType.CURRENT_ENVIRONMENT, "EPHEMERAL")
                    BehanceAppPreferencesManager.getInstance(context)
                        .setStringPreference(BehanceAppStringPreferenceType.EPHEMERAL_URL, environmentLiveData.value?.url)
                    // The logout happens only when leaving PRODUCTION; switching between other
                    // environments keeps the session.
                    if (currentEnvironment == Environment.PRODUCTION) {
                        BehanceUserManager.getInstance().logout(context);
                    }
                    // The process ends here, so the saved preferences are what carry this choice
                    // into the next launch.
                    System.exit(0)

                } else {
                    // URL is not reachable, show an error
                    urlError.value = "This ephemeral url is not reachable. Make sure you have the correct PR number for the ephemeral environment"
                }
            }
        }
    }
}
