/*
 * Loads the freelance category tree with an Apollo query and publishes it in categories as a
 * ResultState, while selectedCategories holds the children picked on the sheet, seeded from
 * selected. fetchCategories posts Loading first, then replaces it with Success or Error when the
 * query ends. maxLimit only reads maxSelection.
 */
package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.FreelanceCategoriesQuery
import com.telvono.behancefoundation.data.hireme.FreelanceCategory
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import kotlinx.coroutines.launch

/**
 * The freelance categories a hire can be filed under, each with its children; selected are the
 * children already chosen, at most maxSelection of them.
 */
class FreelanceCategoriesViewModel(
    val selected: List<FreelanceCategoryChild>? = null,
    val maxSelection: Int = Int.MAX_VALUE
) : ViewModel() {

    /**
     * Null until fetchCategories runs, then Loading, then Success or Error.
     */
    val categories = MutableLiveData<ResultState<List<FreelanceCategory>>>()

    /** The children picked so far on the categories sheet, at most [maxLimit]. */
    val selectedCategories = MutableLiveData<MutableList<FreelanceCategoryChild>>(selected.orEmpty().toMutableList())

    /**
     * Mirrors maxSelection; with the default Int.MAX_VALUE the number of picks is in effect
     * unbounded.
     */
    val maxLimit: Int
        get() = maxSelection

    fun fetchCategories() {
        // Set on the calling thread before the coroutine starts, so observers see Loading before
        // any answer.
        categories.value = ResultState.Loading()
        viewModelScope.launch {
            categories.value = try {
                val response = ApolloGraphQlClient.client.query(FreelanceCategoriesQuery()).execute()
                val data = response.data
                // A response that has errors fails even when it also carries data; Error gets the
                // first error's message, or null when there is no errors list.
                if (response.hasErrors() || data == null) {
                    ResultState.Error(response.errors?.firstOrNull()?.message)
                } else {
                    // Category and child ids come as strings and are turned into Int with toInt.
                    ResultState.Success(data.freelanceServiceOptions.categories.map { category ->
                        FreelanceCategory(
                            id = category.id.toInt(),
                            name = category.name,
                            categories = category.children.map { FreelanceCategoryChild(it.id.toInt(), it.name) }
                        )
                    })
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught here; its message is logged and handed to the
                // Error.
                Log.e("FreelanceCategoriesVM", e.message.toString())
                ResultState.Error(e.localizedMessage)
            }
        }
    }
}
