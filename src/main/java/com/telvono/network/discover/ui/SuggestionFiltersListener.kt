package com.telvono.network.discover.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener

class SuggestionFiltersListener(
    private val fragment: SearchFragment,
    private val suggestions: MutableList<ToolsFilterItem>
) : IFiltersDataManagerListener {

    fun showSuggestions(selectedTools: MutableList<ToolsFilterItem?>?) {
        val rv = fragment.binding.recyclerView
        // Without a context nothing is bound, so the previous adapter stays in place.
        fragment.context?.let { ctx ->
            rv.layoutManager = LinearLayoutManager(ctx)
            rv.adapter = SearchSuggestionAdapter(fragment, selectedTools, suggestions)
        }
    }

    override fun onFiltersLoaded(items: ArrayList<ToolsFilterItem?>?) {
        showSuggestions(items)
    }

    /**
     * On failure the adapter is still built, with null for the selected tools.
     */
    override fun onFiltersLoadFailed() {
        showSuggestions(null)
    }
}
