/*
 * Holds the form for creating a freelance project brief as StateFlows that the UI writes to.
 * onSend checks the form and creates the brief through GraphQlApi. It then runs
 * InviteToBriefMutation with the current user's id, the new brief id and the message. Every result
 * goes out as an Event on the events SharedFlow. isSending is true while the requests run, and
 * user must be set before onSend does anything.
 */
package com.telvono.network.hire.viewmodel

import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.InviteToBriefMutation
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.network.R
import com.telvono.network.inbox.data.InboxOpeningThread
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.regex.Pattern

class CreateProjectViewModel : ViewModel() {

    private val api = GraphQlApi()

    // State representing the current user
    val user = MutableStateFlow<BehanceUser?>(null)
    val userFlow = user.asStateFlow()

    // Project details
    val title = MutableStateFlow("") // Project title
    val description = MutableStateFlow("") // Project description
    /**
     * Entered in whole units. onSend multiplies it by 100 before checking it against
     * VALID_BUDGETS, so an entry of 5 becomes 500 and is accepted.
     */
    val minBudget = MutableStateFlow(0) // Minimum budget
    val maxBudget = MutableStateFlow<Int?>(null) // Maximum budget
    val location = MutableStateFlow<String?>(null) // Project location
    val locationFilter = MutableStateFlow<String?>(null) // Project location filter
    val selectedFields = MutableStateFlow<List<String>>(emptyList()) // Selected fields
    val selectedCategories = MutableStateFlow<List<String>>(emptyList()) // Selected categories

    /** The categories chosen on the categories screen: their ids (the fields sent) and names. */
    fun updateCategoriesSelection(ids: List<String>, names: List<String>) {
        // Both lists are stored as given. Only selectedFields is sent, and onSend turns each id
        // into a Long, so an id that is not a number throws and ends as the unexpected-error
        // event.
        selectedFields.value = ids
        selectedCategories.value = names
    }
    val availability = MutableStateFlow(AvailabilityTimelineOption.now) // Availability timeline
    val hiringFor = MutableStateFlow<HiringFor?>(null) // Whom the project is for (null: not chosen)

    // Message and attachments
    val message = MutableStateFlow("") // Message for the project
    val attachments = MutableStateFlow<List<CreateInboxFileAttachmentParams>>(emptyList()) // List of attachments
    val pendingAttachment = MutableStateFlow<Any?>(null) // Pending attachment
    val isSending = MutableStateFlow(false) // State of whether the project is being sent
    val isSendingFlow = isSending.asStateFlow() // Flow indicating whether the project is being sent

    // Sealed class for hiring options (Company or Personal)
    sealed class HiringFor(@StringRes val labelRes: Int) : Parcelable {
        @Parcelize
        object Company : HiringFor(R.string.project_hiring_company)

        @Parcelize
        object Personal : HiringFor(R.string.project_hiring_personal)
    }

    // Sealed class representing different events in the ViewModel
    sealed class Event {
        data class NavigateToThread(val thread: InboxOpeningThread) : Event() // Event for navigating to a thread
        data class ShowError(val message: String) : Event() // Event for showing an error with a message
        data class ShowErrorId(@StringRes val messageResId: Int) : Event() // Event for showing an error with a resource ID
    }

    /**
     * Made with no replay or buffer. An event emitted while nothing collects is dropped, so the UI
     * must be collecting before onSend runs.
     */
    val events = MutableSharedFlow<Event>() // Shared flow for events
    val eventFlow = events.asSharedFlow() // Flow for events

    companion object {
        // Accepted budget values, compared after multiplying the entered amount by 100
        private val VALID_BUDGETS = setOf(
            500,
            10_000,
            25_000,
            50_000,
            75_000,
            100_000,
            125_000,
            150_000,
            175_000,
            200_000,
            225_000,
            250_000,
            500_000,
            1_000_000,
            2_500_000
        )

        // Case-insensitive. It accepts an optional http or https scheme, optional user info, a
        // dotted host, an optional port and an optional path or query.
        val URL_PATTERN: Pattern = Pattern.compile(
            "^((?:https?):\\/\\/)?(?:(?:(?:[\\w.\\-\\+!\\$&'()*,;=_]|%[0-9a-f]{2})+:)*(?:[\\w.\\-\\+%\\$&'()*,;=_]|%[0-9a-f]{2})+@)?(?:[A-Za-z0-9_\\-]+\\.)+(?:[A-Za-z0-9_\\-.])+(?::[0-9]+)?(?:[\\/\\?](?:[\\w#!:\\.\\?\\+=&@\\$'~*,;_\\/()\\[\\]\\-]|%[0-9a-f]{2})*)?$",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
    }

    fun onSend() {
        // With no user set, it returns without emitting any event.
        val sender = this.user.value ?: return 
        // This check runs before any coroutine starts. Its error is emitted inside
        // viewModelScope.launch because emit is a suspending call.
        if (title.value.isBlank() ||
            description.value.isBlank() ||
            minBudget.value <= 0 ||
            selectedFields.value.isEmpty()) {
            viewModelScope.launch {
                events.emit(Event.ShowErrorId(R.string.err_missing_required_fields))
            }
            return
        }

        viewModelScope.launch {
            // This check comes before isSending is set and before the try, so a rejected batch
            // never shows the sending state.
            if (attachments.value.size > 20) {
                events.emit(Event.ShowError("You’ve reached the maximum of 20 attachments"))
                return@launch
            }

            isSending.value = true
            try {
                // The local names hide the flows. For example, 250 becomes 25_000, which is
                // accepted, while 300 becomes 30_000, which is not in the set and is rejected.
                val minBudget = minBudget.value * 100

                var maxBudget: Int? = null
                if (this@CreateProjectViewModel.maxBudget.value != null) {
                    maxBudget = this@CreateProjectViewModel.maxBudget.value!! * 100
                }
                // A null maxBudget skips its own check. Returning here still runs the finally
                // block, which clears isSending.
                if (!VALID_BUDGETS.contains(minBudget) ||
                    (maxBudget != null && !VALID_BUDGETS.contains(maxBudget))
                ) {
                    events.emit(Event.ShowErrorId(R.string.err_invalid_budget_value))
                    return@launch
                }

                // Only the location filter is lowercased before it is sent as isoCode. The country
                // name goes as entered.
                val briefResponse = api.createBrief(
                    title = title.value,
                    description = description.value,
                    minBudget = minBudget.toLong(),
                    maxBudget = maxBudget?.toLong(),
                    country = location.value,
                    isoCode = locationFilter.value?.lowercase(),
                    fieldIds = selectedFields.value.map { it.toLong() },
                    attachments = attachments.value,
                    availabilityTimelineOption = availability.value
                ).execute()

                // Any GraphQL error in the response ends the send with the generic error. In that
                // case the data is not read at all.
                if (briefResponse.hasErrors()) {
                    events.emit(Event.ShowErrorId(R.string.default_error_string))
                    return@launch
                }

                val brief = briefResponse.data?.createFreelanceBrief?.asFreelanceBrief
                val briefId = brief?.id
                // Reading the status name is wrapped so that any throw counts as an unknown
                // status. An unknown status does not block the send.
                val briefStatus: String? = try { brief?.status?.name } catch (e: Throwable) { null }

                if (brief == null || briefId == null) {
                    events.emit(Event.ShowErrorId(R.string.err_failed_to_create_brief))
                    return@launch
                }

                // A REJECTED brief is reported the same way as a brief that was never returned. No
                // invite is sent for it.
                if (briefStatus == "REJECTED") {
                    events.emit(Event.ShowErrorId(R.string.err_failed_to_create_brief))
                    return@launch
                }

                // The recipient is the sending user's own id. The returned inbox thread links that
                // user to the new brief with the typed message.
                val inviteResp = ApolloGraphQlClient.client
                    .mutation(
                        InviteToBriefMutation(
                            recipientId = sender.id.toString(),
                            briefId = briefId,
                            message = message.value
                        )
                    ).execute()

                if (inviteResp.hasErrors()) {
                    events.emit(Event.ShowErrorId(R.string.default_error_string))
                    return@launch
                }

                // The navigation event needs the thread id, so a missing id stops the flow here,
                // after the brief already exists.
                val threadId = inviteResp.data?.createInboxThread?.id
                if (threadId == null) {
                    events.emit(Event.ShowErrorId(R.string.err_failed_to_create_thread))
                    return@launch
                }

                // The thread is opened as a one-to-one, unarchived thread shown with the sender's
                // own name and the 115-size image.
                events.emit(
                    Event.NavigateToThread(
                        InboxOpeningThread(
                            threadId = threadId,
                            userIds = arrayListOf(sender.id),
                            fullName = sender.displayName,
                            imageUris = arrayListOf(sender.images.getUrl(115)),
                            isGroupThread = false,
                            isArchived = false
                        )
                    )
                )

            } catch (e: ApolloException) {
                // ApolloException is caught first, so network and protocol failures get their own
                // message. Any other Throwable falls through to the next handler.
                events.emit(Event.ShowErrorId(R.string.err_something_went_wrong))
            } catch (e: Throwable) {
                events.emit(Event.ShowErrorId(R.string.err_unexpected_error))
            } finally {
                // This runs after every exit from the try block, including early returns and
                // caught exceptions, so the UI never stays in the sending state.
                isSending.value = false
            }
        }
    }
}
