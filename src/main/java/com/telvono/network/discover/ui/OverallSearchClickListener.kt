/*
 * Handles clicks on the OverallSearch search bar, with kind picking the action. Kind 0 moves the
 * pager to the Explore tab and selects the bar. Kind 1 cancels the search and returns to the
 * default state. Kind 2 clears the text and resets the filters. Any other kind converts the view
 * model's current filters into a DiscoverFiltersModel and opens DiscoverFiltersActivity for a
 * result. All state goes through the view model's searchBarStatus, searchBarActions, filters and
 * feedType fields; the status values set here are the ones OverallSearchStatusObserver turns into
 * layout changes.
 */
package com.telvono.network.discover.ui

import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import android.content.Intent
import android.view.View
import com.telvono.behance.R
import com.telvono.behancefoundation.data.discover.filters.City
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldCategory
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.discover.filters.Region
import com.telvono.network.discover.filters.DiscoverFiltersActivity
import com.telvono.network.discover.filters.mapper.DiscoverFilterMapper
import com.telvono.network.discover.filters.model.DiscoverFiltersModel
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.dto.enums.SearchBarAction
import com.telvono.network.dto.enums.TimeSortOption
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

class OverallSearchClickListener(private val overallSearch: OverallSearch, private val kind : Int) : View.OnClickListener {
    override fun onClick(param: View?) : Unit {
        when (kind) {
            0 -> {
                // The elvis fallback to page 0 applies only when the adapter or its tabs are null.
                overallSearch.binding.resultsPager.currentItem = overallSearch.adapter?.tabs?.indexOf(OverallSearchTabItem.Explore)?:0
                val status = overallSearch.viewModel.searchBarStatus
                // Only DEFAULT is promoted; if text or results are already shown, the tap leaves
                // the status unchanged, so the layout does not revert to the empty-field state.
                if (status.value == SearchBarStatus.DEFAULT) {
                    status.setValue(SearchBarStatus.SELECTED_EMPTY_FIELD)
                }
            }
            1 -> {
                // The search is cleared before the status and action are set. LiveData.setValue
                // notifies active observers at once, so status observers run before action
                // observers.
                overallSearch.clearSearch()
                overallSearch.viewModel.searchBarStatus.setValue(SearchBarStatus.DEFAULT)
                overallSearch.viewModel.searchBarActions.setValue(SearchBarAction.CancelTextClicked)
            }
            2 -> {
                overallSearch.clearSearch()
                // Unlike kind 1, the bar stays selected with an empty field, and the emitted
                // action is ClearSearchField rather than CancelTextClicked.
                overallSearch.viewModel.searchBarStatus.setValue(SearchBarStatus.SELECTED_EMPTY_FIELD)
                overallSearch.viewModel.searchBarActions.setValue(SearchBarAction.ClearSearchField)
                // Reset the filters to their defaults for the current feed type
                val context = overallSearch.requireContext()
                val feedType = overallSearch.viewModel.feedType.value ?: FeedType.PROJECTS
                // A new filter object replaces the old one, dropping every earlier choice. Only
                // image feeds get an explicit all-creative-fields entry, and every feed gets
                // RECOMMENDED sort. A missing feed type counts as PROJECTS, so it gets no creative
                // field.
                overallSearch.viewModel.filters = ProjectPeopleTeamsFiltersSelected().apply {
                    if (feedType == FeedType.IMAGE) {
                        var creativeFieldDTO = CreativeFieldDTO().apply {
                            // This fixed id marks the all-fields choice, while the shown name
                            // comes from localized resources.
                            setId("ALL_CREATIVE_FIELDS_ID")
                            setName(context.getString(R.string.all_creative_fields))
                        }
                        setCreativeFieldDTO(creativeFieldDTO)
                    }
                    setProjectSortOption(RefineSortOption.RECOMMENDED)
                }
            }
            else ->
            {
                // With no feed type yet, the click does nothing.
                val feedType = overallSearch.viewModel.feedType.value
                if (feedType != null) {
                    // The tab at the pager's current page, or null without an adapter. It must
                    // resolve here, because it is later forced non-null when added to the intent.
                    val tabItem = overallSearch.adapter?.let { it.tabs.get(overallSearch.binding.resultsPager.currentItem) } as OverallSearchTabItem?
                    val discoverMapper = DiscoverFilterMapper(overallSearch.requireContext())
                    val filtersSelected = overallSearch.viewModel.filters
                    // The category is matched by comparing localized title text. The current
                    // category, rendered with the mapper's context, yields POPULAR only if it
                    // equals POPULAR's title; every other case, including null filters or a null
                    // category, yields NONE.
                    val creativeFieldCategory = if (filtersSelected?.getCreativeFieldDTO()?.getCategory()?.getString(discoverMapper.context) ==
                        discoverMapper.context.getString(CreativeFieldCategory.POPULAR.getTitleResId())
                    )
                    {
                        CreativeFieldCategory.POPULAR
                    } else if (filtersSelected?.getCreativeFieldDTO()?.getCategory()?.getString(discoverMapper.context) ==
                        discoverMapper.context.getString(CreativeFieldCategory.NONE.getTitleResId())
                    ) {
                        CreativeFieldCategory.NONE
                    } else {
                        CreativeFieldCategory.NONE
                    }
                    // Unset values fall back as follows: the sort option uses the feed type's
                    // default, the time sort uses WEEK, and availability becomes an empty set.
                    // Ids, names, the location name and the camera filter items may stay null.
                    val filtersModel = DiscoverFiltersModel(
                        creativeField = CreativeFieldModel(filtersSelected?.getCreativeFieldDTO()?.getId(), filtersSelected?.getCreativeFieldDTO()?.getName(),category =  creativeFieldCategory),
                        refineSortOption = filtersSelected?.getProjectSortOption() ?: RefineSortOption.getDefault(feedType),
                        timeSortOption = filtersSelected?.getTimeSortOption() ?: TimeSortOption.WEEK,
                        location = SelectedFilterLocation(
                            country = Country(filtersSelected?.getCountryDTO()?.getId(), filtersSelected?.getCountryDTO()?.getName()),
                            state = Region(filtersSelected?.getStateDTO()?.getId(), filtersSelected?.getStateDTO()?.getName()),
                            city = City(filtersSelected?.getCityDTO()?.getName(), filtersSelected?.getCityDTO()?.getId()),
                            displayName = filtersSelected?.getLocationName()
                        ),
                        tools = filtersSelected?.getToolsFilterItem(),
                        brand = filtersSelected?.getCameraBrandFilterItem(),
                        lens = filtersSelected?.getLensFilterItem(),
                        shutterSpeed = filtersSelected?.getExposureFilterItem(),
                        aperture = filtersSelected?.getApertureFilterItem(),
                        focalLength = filtersSelected?.getFocalLengthFilterItem(),
                        availability = (filtersSelected?.getAvailabilityFilterOption() as Set<AvailabilityFilterOption>?) ?: emptySet()
                    )
                    // Launch Filter Activity
                    val launchContext = overallSearch.requireContext()
                    val intent = Intent(launchContext, DiscoverFiltersActivity::class.java)
                    // Restricting the package keeps this explicit intent inside the app.
                    intent.setPackage(launchContext.packageName)
                    // Feed type, current tab and the built filter model travel to the filters
                    // screen as extras under these keys.
                    intent.putExtra("ARG_FEED_TYPE", feedType)
                    intent.putExtra("ARG_TAB_TYPE", tabItem!!)
                    intent.putExtra("ARG_DISCOVER_FILTER", filtersModel)
                    // Request code 500 comes back with the activity result, identifying this
                    // launch to OverallSearch.
                    overallSearch.startActivityForResult(intent, 500)
                }
            }
        }
    }
}
