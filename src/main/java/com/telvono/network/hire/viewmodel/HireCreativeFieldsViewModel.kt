/*
 * Fetches creative fields through a GraphQL query and publishes them to observers as a ResultState
 * in LiveData. getCreativeFields launches a coroutine on viewModelScope that collects the
 * repository's flow. Each response either becomes an Error or is merged into one list, in which
 * popular fields share the model built for them first. Results are posted with postValue, and an
 * ApolloException thrown by the flow also ends as an Error.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldCategory
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsModel
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.repositories.DiscoverFiltersRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HireCreativeFieldsViewModel : ViewModel() {

    /**
     * Built on first use, so the repository and its RestApi service are created only when
     * getCreativeFields first runs.
     */
    private val repo: DiscoverFiltersRepository by lazy {
        DiscoverFiltersRepository(RestApi.filtersService)
    }

    /**
     * Gets one post per emitted response, or an Error if the flow throws ApolloException, and
     * stays empty until getCreativeFields is called.
     */
    val creativeFieldsResponse = MutableLiveData<ResultState<CreativeFieldsModel>>()

    /**
     * Each call launches a separate coroutine, so overlapping calls each post their own results.
     */
    fun getCreativeFields() {
        viewModelScope.launch {
            try {
                // The work happens inside map for its side effects, and the trailing collect() is
                // what runs the flow; without it nothing would be posted.
                repo.getGqlCreativeFields().map { response ->
                    if (response.hasErrors()) {
                        // Only the first error's message is reported.
                        val error = response.errors?.get(0)
                        creativeFieldsResponse.postValue(ResultState.Error(error?.message))
                    } else {
                        val data = response.data
                        val searchFilters = data?.searchFilters
                        val creativeFields = searchFilters?.creativeFields

                        // A missing level at any depth posts an Error instead of a partial list.
                        if (data != null && searchFilters != null && creativeFields != null) {
                            val creativeFieldsSet: MutableSet<CreativeFieldModel> = mutableSetOf()
                            // Keyed by id, and if popular repeats an id the later entry wins. For
                            // example, popular [id 7 "Art"] gives {7 -> model(7, "Art", POPULAR)}.
                            val popularCreativeFieldsMap = creativeFields.popular.associateBy({ it.id }, {
                                CreativeFieldModel(
                                    id = it.id,
                                    name = it.label,
                                    encodedName = it.value,
                                    category = CreativeFieldCategory.POPULAR
                                )
                            })

                            // Alphabetized entries that are also popular reuse the popular model
                            creativeFields.alphabetized.forEach { alphabetizedCreativeFieldsMap ->
                                alphabetizedCreativeFieldsMap.entries.forEach { alphabetizedCreativeField ->
                                    if (popularCreativeFieldsMap.containsKey(alphabetizedCreativeField.id)) {
                                        popularCreativeFieldsMap.get(alphabetizedCreativeField.id)?.let {
                                            // The same instance is reused, so an id listed in
                                            // several alphabetized groups is kept only once in the
                                            // set.
                                            creativeFieldsSet.add(it)
                                        }
                                    } else {
                                        // Non-popular fields are built without a category
                                        // argument.
                                        creativeFieldsSet.add(
                                            CreativeFieldModel(
                                                alphabetizedCreativeField.id,
                                                alphabetizedCreativeField.label,
                                                alphabetizedCreativeField.value
                                            )
                                        )
                                    }
                                }
                            }
                            // mutableSetOf keeps insertion order, so the list follows the
                            // alphabetized order. Popular fields that never appear in alphabetized
                            // are left out.
                            creativeFieldsResponse.postValue(
                                ResultState.Success(
                                    CreativeFieldsModel(
                                        creativeFieldsSet.toList()
                                    )
                                )
                            )
                        } else {
                            creativeFieldsResponse.postValue(
                                ResultState.Error(
                                    ""
                                )
                            )
                        }
                    }
                }.collect()
            } catch (e: ApolloException) {
                // Only ApolloException is caught here, and other exceptions are not handled in
                // this method.
                creativeFieldsResponse.postValue(ResultState.Error(e.localizedMessage))
            }
        }
    }
}
