/*
 * Renders list load results for the hire location filter sheets and search results for the tools
 * sheet. caseIndex 0, 1 and 2 expect a ResultState carrying a cities, countries or regions
 * response for the city, country and states fragments, and any other index expects the tools list.
 * The location branches share one pattern: a non-empty list hides the empty-state view and shows
 * the RecyclerView with a divider decoration and a new LocationTypeAdapter that marks the current
 * selection. An empty list, a null response or any non-success state shows the empty-state view
 * and hides the list instead.
 */
package com.telvono.network.hire.filter

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.data.discover.filters.LocationsCitiesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsRegionsResponse
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.location.LocationTypeAdapter

/** Result observer shared by the location and tools filter sheets; [caseIndex] selects the fragment type. */
class HireFilterResultObserver(
    val fragment: FilterBottomSheetDialogFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast in each branch requires caseIndex to match the fragment's class, otherwise a
        // ClassCastException is thrown.
        when (caseIndex) {
            0 -> {
                val fragment =
                    fragment as HireLocationCityFilterFragment
                val state = value as ResultState<*>?
                when (state) {
                    is ResultState.Success -> {
                        // A null response and a null cities field both give null here, and
                        // isNullOrEmpty treats that like an empty list; for example, zero cities
                        // sends control to the empty branch.
                        val cities = (state.data as LocationsCitiesResponse?)?.cities
                        if (!cities.isNullOrEmpty()) {
                            // Only the city sheet also toggles its title view; the country and
                            // state branches leave it untouched.
                            fragment.binding?.titleTextView?.visibility = View.VISIBLE
                            fragment.binding?.emptyStatesView?.hide()
                            fragment.binding?.recyclerView?.visibility = View.VISIBLE
                            val itemDecoration = DividerItemDecoration(
                                fragment.context, DividerItemDecoration.VERTICAL
                            )
                            // When the drawable lookup returns null, the decoration keeps its
                            // default divider.
                            val drawable = ContextCompat.getDrawable(
                                fragment.requireContext(), 2131231529
                            )
                            if (drawable != null) {
                                itemDecoration.setDrawable(drawable)
                            }
                            fragment.binding?.recyclerView?.addItemDecoration(itemDecoration)
                            // The fragment itself is passed as the third argument, and the
                            // preselected city comes from the view model's selectedLocation, while
                            // the country and state branches read theirs from the navigation
                            // arguments.
                            fragment.adapter = LocationTypeAdapter(
                                cities, fragment.viewModel.selectedLocation?.city, fragment
                            )
                            fragment.binding?.recyclerView?.adapter = fragment.adapter
                        } else {
                            fragment.binding?.emptyStatesView?.showContent()
                            fragment.binding?.recyclerView?.visibility = View.GONE
                            fragment.binding?.titleTextView?.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Errors, loading and a null state all land here; unlike the empty-list
                        // path, the title view is not hidden.
                        fragment.binding?.emptyStatesView?.showContent()
                        fragment.binding?.recyclerView?.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val fragment =
                    fragment as HireLocationCountryFilterFragment
                val state = value as ResultState<*>?
                when (state) {
                    is ResultState.Success -> {
                        val countries =
                            (state.data as LocationsCountriesResponse?)?.countries
                        if (!countries.isNullOrEmpty()) {
                            fragment.binding?.emptyStatesView?.hide()
                            fragment.binding?.recyclerView?.visibility = View.VISIBLE
                            val itemDecoration = DividerItemDecoration(
                                fragment.context, DividerItemDecoration.VERTICAL
                            )
                            val drawable = ContextCompat.getDrawable(
                                fragment.requireContext(), 2131231529
                            )
                            if (drawable != null) {
                                itemDecoration.setDrawable(drawable)
                            }
                            fragment.binding?.recyclerView?.addItemDecoration(itemDecoration)
                            // Country preselection comes from args.selectedLocation, so it
                            // reflects the location passed in when the sheet opened.
                            fragment.adapter = LocationTypeAdapter(
                                countries, fragment.args.selectedLocation?.country, fragment
                            )
                            fragment.binding?.recyclerView?.adapter = fragment.adapter
                        } else {
                            fragment.binding?.emptyStatesView?.showContent()
                            fragment.binding?.recyclerView?.visibility = View.GONE
                        }
                    }
                    else -> {
                        // As in the other location sheets, any state other than success shows the
                        // empty-state view and hides the list.
                        fragment.binding?.emptyStatesView?.showContent()
                        fragment.binding?.recyclerView?.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val fragment =
                    fragment as HireLocationStatesFilterFragment
                val state = value as ResultState<*>?
                when (state) {
                    is ResultState.Success -> {
                        // The states sheet reads the regions field of a LocationsRegionsResponse.
                        val states = (state.data as LocationsRegionsResponse?)?.regions
                        if (!states.isNullOrEmpty()) {
                            fragment.binding?.emptyStatesView?.hide()
                            fragment.binding?.recyclerView?.visibility = View.VISIBLE
                            val itemDecoration = DividerItemDecoration(
                                fragment.context, DividerItemDecoration.VERTICAL
                            )
                            val drawable = ContextCompat.getDrawable(
                                fragment.requireContext(), 2131231529
                            )
                            if (drawable != null) {
                                itemDecoration.setDrawable(drawable)
                            }
                            fragment.binding?.recyclerView?.addItemDecoration(itemDecoration)
                            fragment.adapter = LocationTypeAdapter(
                                states, fragment.args.selectedLocation?.state, fragment
                            )
                            fragment.binding?.recyclerView?.adapter = fragment.adapter
                        } else {
                            fragment.binding?.emptyStatesView?.showContent()
                            fragment.binding?.recyclerView?.visibility = View.GONE
                        }
                    }
                    else -> {
                        fragment.binding?.emptyStatesView?.showContent()
                        fragment.binding?.recyclerView?.visibility = View.GONE
                    }
                }
            }
            else -> {
                val fragment =
                    fragment as HireToolsFilterFragment
                // Casting to a non-null List means a null value throws here, so the tools source
                // must always emit a list.
                val response = value as List<Nothing>
                if (response.isEmpty()) {
                    // An empty result clears the adapter by submitting an empty list and shows
                    // countText instead of the list, formatted from the current search field text;
                    // a search that matches nothing therefore shows that search text in the
                    // message.
                    fragment.adapter?.submitList(listOf())
                    fragment.binding?.countText?.visibility = View.VISIBLE
                    fragment.binding?.toolsRecyclerView?.visibility = View.GONE
                    fragment.binding?.countText?.text =
                        fragment.getString(
                            2132084230,
                            fragment.view?.findViewById<EditText>(R.id.searchEditText)?.text
                        )
                } else {
                    fragment.adapter?.submitList(response)
                    // Calling notifyDataSetChanged after submitList forces every visible row to
                    // rebind.
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.binding?.toolsRecyclerView?.visibility = View.VISIBLE
                    fragment.binding?.countText?.visibility = View.GONE
                }
            }
        }
    }
}
