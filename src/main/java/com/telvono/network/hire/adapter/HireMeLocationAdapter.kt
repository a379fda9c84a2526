/*
 * Shows countries in a list that can be narrowed by a search query, and marks the selected country
 * with a check icon. locationList holds the full list and stays untouched. filteredLocations is
 * what the rows show. filter() hands the query to an android.widget.Filter. That Filter builds the
 * matching list in performFiltering and then, in publishResults, swaps that list into
 * filteredLocations and redraws everything. Taps pass the row's country to the listener. The
 * adapter never changes selectedLocation itself.
 */
package com.telvono.network.hire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemTextviewWithCheckBinding
import com.telvono.behancefoundation.data.discover.filters.Country

class HireMeLocationAdapter(
    originalLocationList: List<Country>,
    selectedLocation: Country?,
    val onLocationClickListener: OnLocationClickListener
) :
    RecyclerView.Adapter<HireMeLocationAdapter.HireMeLocationViewHolder>() {

    class HireMeLocationViewHolder(val binding: ItemTextviewWithCheckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    interface OnLocationClickListener {
        fun onLocationClick(country: Country?)
    }

    var selectedLocation: Country?
    val locationList: List<Country>
    val filteredLocations: MutableList<Country>

    init {
        this.locationList = originalLocationList
        // This must be a separate copy. For a blank query, publishResults receives locationList
        // itself, and clearing an aliased filteredLocations would empty the full list before
        // re-adding it.
        this.filteredLocations = originalLocationList.toMutableList()
        this.selectedLocation = selectedLocation
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HireMeLocationViewHolder {
        return HireMeLocationViewHolder(
            ItemTextviewWithCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HireMeLocationViewHolder, position: Int) {
        val countryItem = filteredLocations[position]
        with(holder.binding) {
            labelView.text = countryItem.displayName
            checkIcon.visibility =
                if (selectedLocation != null && selectedLocation!!.getShortName() == countryItem.getShortName()) View.VISIBLE else View.INVISIBLE
            rootLayout.setOnClickListener { onLocationClickListener.onLocationClick(countryItem) }
        }
    }

    override fun getItemCount() = filteredLocations.size

    /** Shows the countries whose name contains the query (all of them for a blank query). */
    fun filter(query: CharSequence?) = locationsFilter.filter(query)

    /**
     * This is a property, but filter() above is a function that reads it only when called, so it
     * is already initialized by then.
     */
    private val locationsFilter = object : Filter() {
        override fun performFiltering(filter: CharSequence?): FilterResults {
            // A null or blank query returns the full list itself. Any other query keeps countries
            // whose lowercased displayName contains the lowercased query. For example, "GER" keeps
            // "Germany" and "Niger".
            val locationList =
                if (filter == null || filter.isBlank()) locationList else ArrayList<Country>().apply {
                    locationList.forEach {
                        if (it.displayName.lowercase()
                                .contains(filter.toString().lowercase())
                        ) {
                            add(it)
                        }
                    }
                }
            val results = FilterResults()
            results.values = locationList
            return results
        }

        override fun publishResults(filter: CharSequence?, results: FilterResults?) {
            results?.values?.let { locationList ->
                if (locationList is List<*>) {
                    filteredLocations.clear()
                    filteredLocations.addAll((locationList as List<Country>))
                    // The whole list is redrawn, because the filtered contents can differ at any
                    // position.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
