/*
 * Drives the hire feed: one state flow holds the query and every filter, and two paged pipelines
 * are built from that state when the view model is created, one for creatives and one for
 * freelance services. Each action changes the state and then calls runSearch. runSearch hands the
 * current query and a freshly built filter to whichever pipeline isServicesSearch selects, then
 * retries that pipeline. The builder methods turn the state into GraphQL filter inputs, or into
 * the filter object the filter screen works with.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData

import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.UserAvailabilityFilter
import com.telvono.network.hire.data.HireCreativesFilter
import com.telvono.network.hire.repository.HireCreativesDataSourceFactory
import com.telvono.network.hire.repository.HireCreativesRepository
import com.telvono.network.hire.repository.HireCreativesResultListing
import com.telvono.network.hire.repository.ServicesSearchDataSourceFactory
import com.telvono.network.hire.repository.ServicesSearchResultListing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HireCreativesViewModel : ViewModel() {
    /**
     * The listing initializers below read value, so the repository is created during construction
     * anyway.
     */
    private val repositoryLazy = lazy { HireCreativesRepository(GraphQlApi()) }
    /**
     * Must stay above both listings. Properties initialize in order, and their initializers read
     * _uiState.value, which would still be null if this line came later.
     */
    private val _uiState = MutableStateFlow(HireFeedUiState())

    val uiStateFlow = _uiState.asStateFlow()

    // Creatives listing pipeline, built with the initial query and filter
    private val creativesListing: HireCreativesResultListing = HireCreativesDataSourceFactory(
        repositoryLazy.value.service,
        _uiState.value.query,
        buildSearchFilter(),
        viewModelScope
    ).let { dataSourceFactory ->
        HireCreativesResultListing(
            pagedList = dataSourceFactory.toLiveData(
                FieldHelpers.newPagedListConfigBuilder(10)
                    .setInitialLoadSizeHint(10)
                    .setEnablePlaceholders(false)
                    .build()
            ),
            networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
            refreshState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
            retry = { dataSourceFactory.sourceLiveData.value?.retryAllFailed() },
            dataSourceFactory = dataSourceFactory
        )
    }

    /**
     * Network and refresh state both map to the same networkState of the current data source, so
     * they always report identical values.
     */
    val creativesNetworkState = creativesListing.networkState
    val creativesPagedList = creativesListing.pagedList
    val retryCreatives = creativesListing.retry
    val creativesRefreshState = creativesListing.refreshState
    /**
     * switchMap follows whichever data source sourceLiveData currently holds, so the count moves
     * to a new source's totalCount whenever the factory emits one.
     */
    val creativesTotal = creativesListing.dataSourceFactory.sourceLiveData.switchMap { it.totalCount }

    // Services listing pipeline, built with the initial query and filter
    private val servicesListing: ServicesSearchResultListing = ServicesSearchDataSourceFactory(
        repositoryLazy.value.service,
        _uiState.value.query,
        buildServicesFilter(),
        viewModelScope
    ).let { dataSourceFactory ->
        ServicesSearchResultListing(
            pagedList = dataSourceFactory.toLiveData(
                FieldHelpers.newPagedListConfigBuilder(10)
                    .setInitialLoadSizeHint(10)
                    .setEnablePlaceholders(false)
                    .build()
            ),
            networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
            refreshState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
            retry = { dataSourceFactory.sourceLiveData.value?.retryAllFailed() },
            dataSourceFactory = dataSourceFactory
        )
    }

    val servicesNetworkState = servicesListing.networkState
    val servicesPagedList = servicesListing.pagedList
    val retryServices = servicesListing.retry
    val servicesRefreshState = servicesListing.refreshState
    val servicesTotal = servicesListing.dataSourceFactory.sourceLiveData.switchMap { it.totalCount }

    /**
     * Reads the state at call time. hireType sets the two availability flags: ALL makes both true,
     * FULLTIME makes only availableForFt true, and FREELANCE makes only availableForFreelance
     * true. Being non-null, both flags are always present. The creatorInfo flags pass through
     * takeIf, so false becomes Absent and only true is sent. Nullable location and field values
     * are omitted when null.
     */
    fun buildSearchFilter(): SearchResultFilter {
        val state = _uiState.value
        val hireType = state.hireType
        val creatorInfo = state.creatorInfo
        val locationInfo = state.location

        return SearchResultFilter(
            userAvailability = Optional.presentIfNotNull(
                UserAvailabilityFilter(
                    availableForFt = Optional.presentIfNotNull(hireType == HireType.FULLTIME || hireType == HireType.ALL),
                    availableForFreelance = Optional.presentIfNotNull(hireType == HireType.FREELANCE || hireType == HireType.ALL),
                    availableNow = Optional.presentIfNotNull(
                        state.availableNow
                    )
                )
            ),
            field = Optional.presentIfNotNull(state.creativeField?.encodedName),
            sort = Optional.presentIfNotNull(state.sortType),
            city = Optional.presentIfNotNull(locationInfo?.city?.getName()),
            country = Optional.presentIfNotNull(locationInfo?.country?.getShortName()),
            state = Optional.presentIfNotNull(locationInfo?.state?.getShortName()),
            hasSubscription = Optional.presentIfNotNull(creatorInfo.proOnly.takeIf { it }),
            isAvailableNow = Optional.presentIfNotNull(creatorInfo.availableOnly.takeIf { it }),
            isNameVerifiedLinkedIn = Optional.presentIfNotNull(creatorInfo.verifiedOnly.takeIf { it }),
            schools = Optional.presentIfNotNull(state.school?.encodedName),
            tools = Optional.presentIfNotNull(state.tools?.encodedName)
        )
    }

    /**
     * Maps the state back to the filter screen's type, renaming tools to software, category to
     * serviceCategory and the prices to minRate and maxRate. setFilters does the reverse, so both
     * must change together.
     */
    fun buildCreativesFilter(): HireCreativesFilter {
        val state = _uiState.value

        return HireCreativesFilter(
            hireType = state.hireType,
            creativeField = state.creativeField,
            software = state.tools,
            location = state.location,
            availableNow = state.availableNow,
            school = state.school,
            sortType = state.sortType,
            creatorInfo = state.creatorInfo,
            serviceCategory = state.category,
            minRate = state.minPrice,
            maxRate = state.maxPrice
        )
    }

    /**
     * Unlike the creatives filter, this one has no country. categoryIds is always present: a
     * category with id 7 gives [7], and no category gives an explicit empty list. minRate and
     * maxRate use Optional.Present, so a null price is sent as an explicit null rather than left
     * out as presentIfNotNull would do.
     */
    fun buildServicesFilter(): FreelanceServiceSearchFilter {
        val state = _uiState.value
        val category = state.category

        return FreelanceServiceSearchFilter(
            categoryIds = if (category != null) Optional.Present(listOf(category.id.toLong())) else Optional.Present(
                emptyList()
            ),
            city = Optional.presentIfNotNull(state.location?.city?.getName()),
            state = Optional.presentIfNotNull(state.location?.state?.getShortName()),
            sort = Optional.presentIfNotNull(state.sortType),
            minRate = Optional.Present(state.minPrice?.toLong()),
            maxRate = Optional.Present(state.maxPrice?.toLong()),
        )
    }

    /* --- Actions --- */
    fun retryActiveSearch() {
        // Uses the same isServicesSearch test as runSearch, so it retries the pipeline that
        // runSearch updates.
        if (_uiState.value.isServicesSearch) {
            this.retryServices()
        } else {
            this.retryCreatives()
        }
    }

    fun setQuery(query: String) {
        // Only the query changes; the filters and the search mode are kept.
        _uiState.update{it.copy(query = query)}
        runSearch()
    }

    fun runSearch() {
        val state = _uiState.value
        // Only the active pipeline receives the new query and filter. The other pipeline keeps its
        // old search until the mode selects it and runSearch runs again.
        if (state.isServicesSearch) {
            servicesListing.dataSourceFactory.updateSearch(state.query, buildServicesFilter())
        } else {
            creativesListing.dataSourceFactory.updateSearch(state.query, buildSearchFilter())
        }
        // The retry lambda calls retryAllFailed on the data source currently in sourceLiveData. It
        // does nothing while that value is null.
        retryActiveSearch()
    }

    fun setHireType(hireType: HireType) {
        // The reset drops the query, every filter and the search mode, so a hire type change
        // starts from defaults. The flow is set twice, so a collector may see the all-default
        // state before the one with the new hire type.
        _uiState.value = HireFeedUiState() // Clear previous state
        _uiState.update{it.copy(hireType = hireType)}
        runSearch()
    }

    /** Searches with the filters that the filter screen returned. */
    fun setFilters(filter: HireCreativesFilter) {
        // Every filter field is replaced, nulls included, while query and isServicesSearch keep
        // their values.
        _uiState.update {
            it.copy(
                hireType = filter.hireType,
                creativeField = filter.creativeField,
                tools = filter.software,
                location = filter.location,
                availableNow = filter.availableNow,
                school = filter.school,
                sortType = filter.sortType,
                creatorInfo = filter.creatorInfo,
                category = filter.serviceCategory,
                minPrice = filter.minRate,
                maxPrice = filter.maxRate
            )
        }
        runSearch()
    }
}
