/*
 * Holds the tool filter options for a picker and keeps one chosen tool flagged as selected.
 * loadTools fills the list from the repository's local tool set, and getToolsFilter replaces it
 * with search results fetched over the network. Both paths store the list in toolItems, run
 * markSelected and then publish it through toolsLiveData. A failed search logs and fires
 * errorEvent, whether it ends in ResultState.Error, an HttpException or an IOException. A new
 * query cancels the search before it, so only one search runs at a time.
 */
package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.discover.repositories.DiscoverFiltersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class HireToolFilterViewModel(selectedToolValue: ToolsFilterItem?) : ViewModel() {

    /**
     * Built on first use; loadTools calls a companion function, so only getToolsFilter causes the
     * repository to be created.
     */
    private val discoverFiltersRepository: DiscoverFiltersRepository by lazy {
        DiscoverFiltersRepository(RestApi.filtersService)
    }

    val toolsLiveData = MutableLiveData<List<ToolsFilterItem>>()
    /**
     * The event carries no value, so observers react only to the fact that it fired.
     */
    val errorEvent = SingleLiveEvent<Nothing?>()

    var toolItems: List<ToolsFilterItem> = emptyList()
    /**
     * Matched against list items by id only, both in loadTools and in markSelected.
     */
    var selectedTool: ToolsFilterItem? = selectedToolValue

    fun loadTools() {
        val tools = arrayListOf<ToolsFilterItem>()
        tools.addAll(DiscoverFiltersRepository.loadAdobeTools())
        // Gives -1 when no id matches, which also happens when selectedTool is null.
        val indexOfToolItem = tools.indexOfFirst { it.id == selectedTool?.id }
        // A selected tool missing from the local list is put at position 0 so it stays visible;
        // for example, local [A, B] with selected C becomes [C, A, B]. With a null selectedTool
        // nothing is added.
        if (tools.isEmpty()|| indexOfToolItem == -1) {
            selectedTool?.let { tools.add(0, it) }
        }
        this.toolItems = tools
        markSelected()
        toolsLiveData.value = toolItems
    }

    private fun markSelected() {
        // Only the first item with a matching id is flagged, and the flag is set on the item
        // object itself; flags already set on other items are not cleared here.
        val toolItem = toolItems.firstOrNull { tool -> tool.id == selectedTool?.id }
        toolItem?.isSelected = true
    }

    private var searchJob: Job? = null

    fun getToolsFilter(
        toolQuery:String?
    ) {
        // A null query is ignored, which leaves the current list and any running search as they
        // are.
        if(toolQuery == null) return
        // Cancelling first stops a slower, older response from overwriting the results of the
        // newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val apiState =
                    discoverFiltersRepository.getToolsFilter(toolQuery)
                when {
                    apiState is ResultState.Success -> {
                        apiState.data.let { toolsSearchElements ->
                            if (toolsSearchElements != null) {
                                toolItems = toolsSearchElements
                                markSelected()
                                toolsLiveData.value = toolItems
                            }
                        }
                    }
                    apiState is ResultState.Error -> {
                        //error
                        Log.e(HireToolFilterViewModel::class.java.simpleName, "Error on ResultState")
                        errorEvent.value = null
                    }
                }
            } catch (e: HttpException) {
                Log.e(
                    HireToolFilterViewModel::class.java.simpleName,
                    "Http exception : ${e.localizedMessage}"
                )
                errorEvent.value = null
            } catch (e: IOException) {
                //error
                Log.e(HireToolFilterViewModel::class.java.simpleName, "IO exception catch")
                errorEvent.value = null
            }
        }
    }
}
