package com.telvono.network.discover.ui

/**
 * Callback invoked with the suggestion picked from the list.
 */
interface SuggestionListAction {
    fun onSuggestionSelected(text: SearchSuggestionSelected)
}
