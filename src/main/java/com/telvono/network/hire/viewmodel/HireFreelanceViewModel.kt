/*
 * Backs a screen for inviting one chosen user to one of the viewer's freelance briefs. selectUser
 * must come first: it stores the user, resets the inquiry to the FREELANCE type and loads the
 * viewer's briefs. selectBrief and onMessageChanged then fill the rest of the state that
 * sendFreelanceInquiry reads. sendFreelanceInquiry runs InviteToBriefMutation and reports the
 * outcome only through the events flow, as an error message or as navigation to the new thread.
 * Attachment URIs are kept in their own list, apart from the UI state.
 */
package com.telvono.network.hire.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.InviteToBriefMutation
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxOpeningThread
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HireFreelanceViewModel : ViewModel() {

    private val graphQlApi = GraphQlApi()

    private val _uiState = MutableStateFlow(HireFreelanceUiState())
    val uiState: StateFlow<HireFreelanceUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val _events = MutableSharedFlow<HireFreelanceEvent>()
    val events: SharedFlow<HireFreelanceEvent> = _events.asSharedFlow()

    // Freelance-specific states
    private val _briefs = MutableStateFlow<List<FreelanceBriefPublicInfo>>(emptyList())
    val briefs: StateFlow<List<FreelanceBriefPublicInfo>> = _briefs.asStateFlow()

    /**
     * Tracks only the brief fetch in selectUser; the sending progress lives in uiState.isLoading
     * instead.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _categoryIds = MutableStateFlow<List<Int>>(emptyList())
    val categoryIds: StateFlow<List<Int>> = _categoryIds.asStateFlow()

    private val _attachments = MutableStateFlow<List<Uri>>(emptyList())
    val attachments: StateFlow<List<Uri>> = _attachments.asStateFlow()

    /**
     * Keyed by brief id; updateBriefDescription rewrites only the entry whose key matches.
     */
    private val _briefsById = MutableStateFlow<Map<Int, FreelanceBriefPublicInfo>>(emptyMap())

    /**
     * Appends the new URIs and removes duplicates, keeping first occurrences: existing [a, b] plus
     * [b, c] gives [a, b, c]. An empty input returns early and leaves the state untouched.
     */
    fun addAttachments(uris: List<Uri>) {
        if (uris.isEmpty()) return
        _attachments.value = (_attachments.value + uris).distinct()
    }

    /** Drops every entry of the attachment. */
    fun removeAttachment(uri: Uri) {
        // A URI that is not in the list yields an equal list, and StateFlow does not re-emit equal
        // values.
        _attachments.value = _attachments.value.filter { it != uri }
    }

    /**
     * Reads user, brief and message once from the state, so edits made while the request runs do
     * not change what is sent.
     */
    fun sendFreelanceInquiry() {
        val currentState = _uiState.value
        // Without a selected user the call returns silently, with no error event.
        val user = currentState.behanceUser ?: return
        val brief = currentState.selectedBrief
        val message = currentState.message

        if (brief == null) {
            // emit is a suspend function, so even the validation errors need a coroutine.
            viewModelScope.launch {
                _events.emit(HireFreelanceEvent.ShowError("Please select a brief"))
            }
            return
        }

        if (message.isBlank()) {
            viewModelScope.launch {
                _events.emit(HireFreelanceEvent.ShowError("Please enter a message"))
            }
            return
        }

        viewModelScope.launch {
            // Paired with the finally block, so the flag is cleared after success, error response
            // or exception alike.
            _uiState.value = _uiState.value.copy(isLoading = true)

            try {
                // The recipient id is sent as a string and the brief's Int id is widened to Long.
                val response = ApolloGraphQlClient.client
                    .mutation(
                        InviteToBriefMutation(
                            recipientId = user.id.toString(),
                            briefId = brief.id.toLong(),
                            message = message
                        )
                    )
                    .execute()

                if (response.hasErrors()) {
                    // Only the first GraphQL error is shown; a null list or null message falls
                    // back to the fixed text.
                    val errorMessage = response.errors?.get(0)?.message ?: "Failed to send invitation"
                    _events.emit(HireFreelanceEvent.ShowError(errorMessage))
                } else {
                    // Navigate to the inbox chat with the created thread
                    val threadId = response.data?.createInboxThread?.id
                    // A response with no errors but no thread id is still reported as a failure.
                    if (threadId != null) {
                        // isSubmitted is set before the navigation event is emitted, so a
                        // collector reacting to navigation already sees the submitted state.
                        _uiState.value = _uiState.value.copy(isSubmitted = true)
                        _events.emit(
                            HireFreelanceEvent.NavigateToThread(
                                InboxOpeningThread(
                                    threadId = threadId,
                                    userIds = arrayListOf(user.id),
                                    fullName = user.displayName,
                                    imageUris = arrayListOf(user.images.getUrl(115)),
                                    isGroupThread = false,
                                    isArchived = false
                                )
                            )
                        )
                    } else {
                        _events.emit(HireFreelanceEvent.ShowError("Failed to create thread"))
                    }
                }
            } catch (e: Exception) {
                Log.e("HireFreelanceViewModel", "Error sending freelance inquiry", e)
                _events.emit(HireFreelanceEvent.ShowError("An unexpected error occurred"))
            } finally {
                // Copies the current value rather than the one read at the start, which keeps
                // isSubmitted and any field edited during the request.
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    // Freelance-specific functions
    fun selectUser(user: BehanceUser) {
        // Replaces inquiryInfo with a fresh FREELANCE one on every call, but keeps selectedBrief
        // and message as they were.
        _uiState.value = _uiState.value.copy(
            behanceUser = user,
            inquiryInfo = InquiryInfo(hireMeType = InboxHireMeType.FREELANCE)
        )

        // Fetch available briefs when user is selected
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Asks only for briefs with the CREATED status; execute suspends until the
                // response arrives.
                val result = graphQlApi.viewerFreelanceBriefs(listOf(FreelanceBriefStatus.CREATED)).execute()
                if (result.hasErrors()) {
                    // On GraphQL errors the failure is only logged, and briefs keeps its previous
                    // list.
                    Log.e("HireFreelanceViewModel", "GraphQL errors: ${result.errors}")
                } else {
                    // Null nodes are skipped, and missing data or a missing node list yields an
                    // empty list.
                    val resultBriefs = result.data?.viewer?.freelanceBriefs?.nodes?.mapNotNull { node ->
                        node?.let {
                            // Ids, timestamps and currencyScale are narrowed with toInt, so values
                            // beyond the Int range wrap. The owner is the user in the state when
                            // mapping runs, and a null allowApplications becomes false.
                            FreelanceBriefPublicInfo(
                                budgetMin = it.budgetMin.toFloat(),
                                budgetMax = it.budgetMax?.toFloat(),
                                company = it.company,
                                companyUrl = it.companyUrl,
                                createdOn = it.createdOn.toInt(),
                                currency = it.currency,
                                currencyScale = it.currencyScale.toInt(),
                                description = it.description,
                                id = it.id.toInt(),
                                modifiedOn = it.modifiedOn.toInt(),
                                owner = _uiState.value.behanceUser,
                                timeline = TimelineOption.fromAvailability(it.timeline),
                                title = it.title,
                                status = null,
                                attachedFiles = emptyList(),
                                categories = it.categories.map { category ->
                                    category.id.toInt()
                                },
                                allowApplications = it.allowApplications ?: false,
                                deliverables = it.deliverables,
                                candidateInfo = it.candidateInfo,
                                additionalDetails = it.additionalDetails,
                                designStyle = it.designStyle
                            )
                        }
                    }.orEmpty()

                    // Replaces the whole list, so briefs from an earlier user do not remain.
                    _briefs.value = resultBriefs
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught here; any other exception leaves the coroutine
                // after the finally block runs.
                Log.e("HireFreelanceViewModel", "Error fetching freelance briefs", e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    /** The brief that the inquiry invites the user to. */
    fun selectBrief(brief: FreelanceBriefPublicInfo) {
        _uiState.value = _uiState.value.copy(selectedBrief = brief)
    }

    /** The message typed for the inquiry. */
    fun onMessageChanged(message: String) {
        _uiState.value = _uiState.value.copy(message = message)
    }

    /** A brief's description as edited on the brief screen, in the list and in the selection. */
    fun updateBriefDescription(briefId: Int, description: String) {
        // Non-matching briefs are kept as the same instances; only the brief with briefId gets a
        // copy with the new description.
        _briefs.value = _briefs.value.map {
            if (it.id == briefId) FreelanceBriefPublicInfo.withDescription(it, description) else it
        }
        // The id-keyed map is updated the same way, so the map and the list agree on the
        // description.
        _briefsById.value = _briefsById.value.mapValues { (id, brief) ->
            if (id == briefId) FreelanceBriefPublicInfo.withDescription(brief, description) else brief
        }
        // The selection is replaced only when it is the edited brief, so sendFreelanceInquiry and
        // the UI see the new text.
        _uiState.value.selectedBrief?.let {
            if (it.id == briefId) {
                _uiState.value = _uiState.value.copy(selectedBrief = FreelanceBriefPublicInfo.withDescription(it, description))
            }
        }
    }

    /**
     * Changes no state; it only asks the collector of events to open the brief with this id.
     */
    fun viewBriefDetail(briefId: Int) {
        viewModelScope.launch {
            _events.emit(HireFreelanceEvent.ViewBriefDetail(briefId))
        }
    }

    companion object
}
