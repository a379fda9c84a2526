/*
 * Keeps the inbox search query and one-shot UI events, backed by an InboxSearchRepository built
 * with viewModelScope. Results, paging cursors and loading flags live in the repository; this view
 * model resets them and signals the UI through the events.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.repositories.InboxSearchRepository

class InboxSearchViewModel: ViewModel() {
    val repository: InboxSearchRepository by lazy { InboxSearchRepository(GraphQlApi(), viewModelScope) }
    var searchQuery = ""

    // Values of the repository's loading flags taken when the view model is created
    var filterFlagOne: Boolean = repository.messagesLoading
    val filterFlagTwo: Boolean = repository.threadsFullLoading
    val filterFlagThree: Boolean = repository.contactsLoading

    val suggestionsEvent = SingleLiveEvent<Any>()
    val resultsEvent = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<Any>()

    /**
     * Returns the search to its starting state. It empties the query, the three result lists and
     * the stored queries. It drops the cursors and has-next flags so the next search starts from
     * the first page, and it clears two loading flags and the contact count; contactsLoading is
     * left unchanged.
     */
    fun clearSearch() {
        searchQuery = ""
        repository.messageResults.value = emptyList()
        repository.threadResults.value = emptyList()
        repository.contactResults.value = emptyList()
        repository.messagesEndCursor = ""
        repository.threadsEndCursor = ""
        repository.messagesHasNext = false
        repository.threadsFullHasNext = false
        repository.messageQuery = ""
        repository.threadsFullQuery = ""
        repository.messagesLoading = false
        repository.threadsFullLoading = false
        repository.contactCount.value = 0
    }

    companion object

    /** Shows (true) or closes (false) the full list of matching contacts. */
    fun switchToFullContactContent(show: Boolean) {
        suggestionsEvent.value = show
    }
}
