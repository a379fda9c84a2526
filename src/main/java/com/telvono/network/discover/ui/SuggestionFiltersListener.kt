/*
 * Once creative fields load, fills the search fragment's suggestion list with them and the given
 * tool suggestions, using a vertical linear layout.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener

class SuggestionFiltersListener(
    private val fragment: SearchFragment,
    private val suggestions: List<ToolsFilterItem>
) : IFiltersDataManagerListener {

    fun showSuggestions(creativeFields: List<CreativeFieldDTO>?) {
        val rv = fragment.binding.recyclerView
        // If the fragment is detached its context is null and the list is left untouched.
        fragment.context?.let { ctx ->
            rv.layoutManager = LinearLayoutManager(ctx)
            rv.adapter = SearchSuggestionAdapter(fragment, creativeFields, suggestions)
        }
    }

    override fun onCreativeFieldsLoadingSuccess(creativeFields: List<CreativeFieldDTO>?) {
        // A null list from the loader is passed on unchanged.
        showSuggestions(creativeFields)
    }

    /**
     * On failure the adapter is still built, with no creative fields.
     */
    override fun onCreativeFieldsLoadingFailure(exception: Exception?) {
        showSuggestions(null)
    }
}
