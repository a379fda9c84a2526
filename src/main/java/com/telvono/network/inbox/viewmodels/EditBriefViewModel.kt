/*
 * Submits edits to a brief over GraphQL, publishing progress as a loading state and each outcome
 * as a one-shot event. editBrief checks the description first and, if it is usable, starts a
 * coroutine in viewModelScope that raises loading, sends the mutation and then emits Success or
 * Failure. Loading is lowered in finally, whatever the outcome.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditBriefViewModel : ViewModel() {

  private val graphQlApi = GraphQlApi()

  private val mutableLoading = MutableStateFlow(false)
  val loading = mutableLoading.asStateFlow()

  /**
   * With no replay, an event emitted while nothing is collecting is dropped rather than delivered
   * later.
   */
  private val mutableEvents = MutableSharedFlow<Event>()
  val events = mutableEvents.asSharedFlow()

  sealed class Event {
    object DescriptionEmpty : Event()
    object Failure : Event()
    // Carries the submitted description so the caller can show it without fetching the brief
    // again.
    data class Success(val newDescription: String) : Event()
  }

  fun editBrief(
    briefId: Int,
    title: String,
    description: String,
    budgetMin: Int,
    budgetMax: Int?,
    company: String?,
    companyUrl: String?,
    categories: List<Int>,
    timeline: AvailabilityTimelineOption,
    allowApplications: Boolean
  ) {
    // Blank covers empty and whitespace-only text, so "  " emits DescriptionEmpty, sends no
    // request and leaves loading untouched.
    if (description.isBlank()) {
      viewModelScope.launch {
        mutableEvents.emit(Event.DescriptionEmpty)
      }
    } else {
      viewModelScope.launch {
        mutableLoading.value = true
        try {
          // Ids and amounts are widened to Long here, including each category id.
          val response = graphQlApi.editBrief(
            briefId.toLong(),
            title,
            description,
            budgetMin.toLong(),
            budgetMax?.toLong(),
            company,
            companyUrl,
            categories.map { it.toLong() },
            timeline,
            allowApplications
          ).execute()
          // A response with GraphQL errors arrives without throwing, so it must be checked here as
          // well as in the catch blocks.
          if (!response.hasErrors()) {
            mutableEvents.emit(Event.Success(description))
          } else {
            mutableEvents.emit(Event.Failure)
          }
        } catch (_: ApolloException) {
          mutableEvents.emit(Event.Failure)
        } catch (_: Throwable) {
          // Any other error is reported the same way as a failed request
          mutableEvents.emit(Event.Failure)
        } finally {
          mutableLoading.value = false
        }
      }
    }
  }
}
