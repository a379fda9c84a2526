/*
 * Loads the hiring timeline options with an Apollo query and publishes them as a ResultState in
 * timelineOptions, while selectedTimeline holds the sheet's pick apart from the fetch. No Loading
 * state is posted, so timelineOptions keeps its previous value, or null, until the query ends.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.HiringAvailabilityOptionsQuery
import com.telvono.behancefoundation.data.hireme.HireTimelineOption
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import kotlinx.coroutines.launch

/** The hiring timelines the server offers, and the one picked on the timeline sheet. */
class HireMeTimelineViewModel : ViewModel() {

    val timelineOptions = MutableLiveData<ResultState<List<HireTimelineOption>>>()

    val selectedTimeline = MutableLiveData<HireTimelineOption?>()

    fun fetchTimelineOptions() {
        viewModelScope.launch {
            timelineOptions.value = try {
                val response = ApolloGraphQlClient.client.query(HiringAvailabilityOptionsQuery()).execute()
                val options = response.data?.hiringAvailabilityOptions?.hiringTimelineOptions
                // Errors fail the result even alongside data; a missing option list fails too,
                // with a null message when the server sent no errors.
                if (response.hasErrors() || options == null) {
                    ResultState.Error(response.errors?.firstOrNull()?.message)
                } else {
                    // Each option keeps only its key and label.
                    ResultState.Success(options.map { HireTimelineOption(it.key, it.label) })
                }
            } catch (e: ApolloException) {
                ResultState.Error(e.localizedMessage)
            }
        }
    }
}
