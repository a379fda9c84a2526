package com.telvono.network.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch

/**
 * Opens projects that the main screen is asked for by id, checking whether they need a password.
 */
class MainViewModel(private val graphQlApi: GraphQlApi) : ViewModel() {

    /**
     * onResult(true) when the project opens without a password.
     */
    fun fetchProject(id: Int, onResult: (Boolean) -> Unit) {
        fetchProject("", id, onResult)
    }

    /**
     * onResult(true) when the project opens with this password: the project comes back with its
     * modules. Errors and failures give false.
     */
    fun fetchProject(password: String, id: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val opened = try {
                val response = graphQlApi.verifyProjectPassword(id, password).execute()
                if (response.hasErrors()) {
                    AnalyticsManager.logError(
                        AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                        response.errors?.get(0)?.message ?: "",
                        emptyMap(),
                        BehanceLoggerLevel.ERROR
                    )
                    false
                } else {
                    response.data?.project?.allModules?.isNotEmpty() == true
                }
            } catch (e: Exception) {
                AnalyticsManager.logError(AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR, e.message ?: "", emptyMap(), BehanceLoggerLevel.ERROR)
                false
            }
            onResult(opened)
        }
    }

    /**
     * A project link that asked for a password: onResult(true) when the password entered opens it.
     */
    fun loadDeepLink(password: String, id: Int, onResult: (Boolean) -> Unit) {
        fetchProject(password, id, onResult)
    }
}
