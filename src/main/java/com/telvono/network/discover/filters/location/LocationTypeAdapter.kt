/*
 * Binds a fixed list of locations to rows and tracks which one carries the check mark. selected
 * starts as the caller's current choice and changes only on a tap. A tap rebinds every row, so the
 * old check is gone before the listener runs.
 */
package com.telvono.network.discover.filters.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.FilterItemLocationBinding
import com.telvono.behancefoundation.data.discover.filters.Location

/**
 * Rows of a location picker (countries, regions or cities). The selected row shows its check
 * icon; a tap selects the row and tells the listener.
 */
class LocationTypeAdapter(
    private val items: List<Location>,
    private var selected: Location?,
    private val listener: Listener
) : RecyclerView.Adapter<LocationTypeAdapter.LocationViewHolder>() {

    fun interface Listener {
        fun onLocationSelected(location: Location)
    }

    class LocationViewHolder(val binding: FilterItemLocationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.filter_item_location, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = items[position]
        holder.binding.locationText.text = item.displayName
        // Compared with equals, and a null selection checks no row; INVISIBLE rather than GONE
        // keeps the row's layout the same either way.
        holder.binding.locationIcon.visibility =
            if (selected != null && selected == item) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            selected = item
            // Every row is rebound because the position of the previously checked row is not kept.
            notifyDataSetChanged()
            listener.onLocationSelected(item)
        }
    }
}
