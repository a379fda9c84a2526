package com.telvono.network.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.networking.GraphQlApi
import kotlinx.coroutines.launch

/**
 * Opens projects that a link or a notification names: asks whether the project is behind a
 * password, and checks a password against it.
 */
class MainViewModel(private val graphQlApi: GraphQlApi) : ViewModel() {

    /** Answers whether the project is password protected; a failed lookup answers false, so the project opens and shows its own error. */
    fun fetchProject(projectId: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val protected = try {
                graphQlApi.getProjectVisibility(projectId).execute().data?.project?.isPasswordProtected ?: false
            } catch (e: ApolloException) {
                false
            }
            onResult(protected)
        }
    }

    /** Answers whether the password opens the project's modules. */
    fun fetchProject(password: String, projectId: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val opened = try {
                val response = graphQlApi.verifyProjectPassword(projectId, password).execute()
                !response.hasErrors() && response.data?.project != null
            } catch (e: ApolloException) {
                false
            }
            onResult(opened)
        }
    }

    /** The password the dialog returned for a project that a link opened. */
    fun loadDeepLink(password: String, projectId: Int, onResult: (Boolean) -> Unit) =
        fetchProject(password, projectId, onResult)
}
