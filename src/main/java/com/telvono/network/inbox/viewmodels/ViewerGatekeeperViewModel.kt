/*
 * Fetches the viewer's active gatekeeper names over GraphQL and keeps those matching a
 * BehanceGatekeeperFlags entry name. The kept names are stored as a JSON array in private shared
 * preferences. fetchFeatures collects the query flow on the view model scope, and each error-free
 * response with a non-null list replaces the stored value. Error responses and Apollo exceptions
 * are only logged.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.behancefoundation.networking.GraphQlApi
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.network.inbox.repositories.ViewerGatekeeperRepository
import com.telvono.network.ui.activities.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

class ViewerGatekeeperViewModel : ViewModel() {
    private val gatekeeperRepository by lazy { ViewerGatekeeperRepository(GraphQlApi()) }

    fun fetchFeatures(context : MainActivity) {
        viewModelScope.launch {
            try {
                // Every emission of the flow is handled, so each successful response rewrites the
                // stored flags.
                gatekeeperRepository.userApi.getViewerGatekeepers().toFlow().collect { response ->
                    if (response.hasErrors()) {
                        // Only the first error's message is logged.
                        val errorMessage = response.errors?.get(0)?.message.toString()
                        Log.e("ViewerGatekeeperViewModel", "error: $errorMessage")
                    } else {
                        val data = response.data
                        val gatekeepers = data?.viewer?.activeGatekeepers
                        // A missing viewer or list leaves the stored flags as they were, while an
                        // empty list still clears them.
                        if (gatekeepers != null) {
                            val formattedFlags : MutableList<String> = mutableListOf()
                            // Looping over the enum drops names the enum lacks and orders the
                            // output by enum declaration. For example, server names [B, A, X] with
                            // enum A, B give [A, B].
                            BehanceGatekeeperFlags.entries.forEach { gatekeeperFlag ->
                                if (gatekeepers.contains(gatekeeperFlag.name)) {
                                    formattedFlags.add(gatekeeperFlag.name)
                                }
                            }
                            formatAndSaveGatekeeperFlags(context, formattedFlags)
                        }
                    }
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught here.
                Log.e("ViewerGatekeeperViewModel", "error: ${e.localizedMessage}")
            }
        }
    }

    private fun formatAndSaveGatekeeperFlags(
        context: Context,
        gatekeeperFlags: MutableList<String>
    ) {
        val sharedPref = context.getSharedPreferences(
            "VIEWER_GATEKEEPER_SHARED_PREFERENCES",
            MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        // Clearing first removes every other key in this preferences file, so only the flag list
        // remains.
        editor.clear().apply()
        // An empty list is stored as "[]".
        editor.putString("VIEWER_GATEKEEPER_PREF_KEY", Gson().toJson(gatekeeperFlags))
        editor.apply()
    }

}
