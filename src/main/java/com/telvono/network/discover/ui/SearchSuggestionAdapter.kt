/*
 * Builds a short list of search suggestion rows, one per SearchSuggestions constant in declaration
 * order. Init first drops Country, CreativeField and Tools when the user's country, the creative
 * fields or the tools are missing. The list is fixed after init, so the item count never changes.
 * Each bind writes the row text and stores a SearchSuggestionSelected on the holder, and a tap
 * sends that stored value to the SuggestionListAction.
 */
package com.telvono.network.discover.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemSearchSuggestionBinding
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.network.discover.filters.tools.BehanceUserFactory
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.CreativeFieldDTO
import kotlin.random.Random

class SearchSuggestionAdapter constructor(
  val suggestionListener: SuggestionListAction,
  private val creativeFields: List<CreativeFieldDTO>?,
  private val tools: List<ToolsFilterItem>?
) : RecyclerView.Adapter<SearchSuggestionAdapter.SearchSuggestionViewHolder>() {
  
  /**
   * Starts with every constant; removing entries keeps the rest in their enum order.
   */
  private val suggestions: MutableList<SearchSuggestions> = SearchSuggestions.values().toMutableList()
  /**
   * BehanceUserFactory builds the user on the first read of value, which happens in init, and
   * every bind reuses that same result.
   */
  private val currentUser: Lazy<BehanceUserDTO?> = lazy(BehanceUserFactory())
  
  init {
    if (currentUser.value?.country.isNullOrBlank()) {
      //user country is null or blank
      // remove country from the suggestion
      suggestions.remove(SearchSuggestions.Country)
    }
    
    // Dropping rows for empty lists here ensures the random picks in onBindViewHolder always have
    // a size of at least one.
    if (creativeFields.isNullOrEmpty()) {
      //creative fields are null or empty
      //remove creative field from the suggestion
      suggestions.remove(SearchSuggestions.CreativeField)
    }
    
    if (tools.isNullOrEmpty()) {
      //tools are null or empty
      //remove tools from the suggestion
      suggestions.remove(SearchSuggestions.Tools)
    }
  }
  
  inner class SearchSuggestionViewHolder(
    val binding: ListItemSearchSuggestionBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set during bind and read on tap. A recycled holder keeps its previous value until the next
     * bind overwrites it, and while it is null a tap does nothing.
     */
    var selected: SearchSuggestionSelected? = null
  }
  
  override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
    // Positions map straight onto the filtered list, so rows appear in SearchSuggestions order.
    val suggestion = suggestions[position]
    val binding = holder.binding
    val itemView = holder.itemView
    
    when (suggestion) {
      SearchSuggestions.Images -> {
        binding.suggestionText.text = itemView.context.getString(R.string.add_images)
        holder.selected = SearchSuggestionSelected.Images
      }
      SearchSuggestions.Country -> {
        binding.suggestionText.text = itemView.context.getString(
          R.string.add_country,
          currentUser.value?.country
        )
        // Init drops this row for a null or blank country, and value is computed only once, so the
        // country shown here is never blank.
        holder.selected = SearchSuggestionSelected.Country(currentUser.value?.country)
      }
      SearchSuggestions.Latest -> {
        binding.suggestionText.text = itemView.context.getString(R.string.newly_added)
        holder.selected = SearchSuggestionSelected.Latest
      }
      SearchSuggestions.CreativeField -> {
        creativeFields?.let {
          // nextInt(0, size) picks an index from 0 to size minus one; with 4 fields it is 0 to 3.
          // A new pick happens on each bind, so a row bound again after scrolling can show a
          // different field.
          val creativeField = it.get(Random.nextInt(0, it.size))
          creativeField?.let {
            binding.suggestionText.text =
              itemView.context.getString(R.string.creative_field, creativeField.name)
            holder.selected = SearchSuggestionSelected.CreativeField(creativeField)
          }
        }
      }
      
      SearchSuggestions.Tools -> {
        tools?.let {
          // The same random pick as for creative fields, made over the tools list.
          val tool = it.get(Random.nextInt(0, it.size))
          tool?.let {
            binding.suggestionText.text =
              itemView.context.getString(R.string.software_suggested, tool.name)
            holder.selected = SearchSuggestionSelected.Tools(tool)
          }
        }
      }
    }
    
    // The listener reads holder.selected at tap time, so it sends the value from the most recent
    // bind.
    itemView.setOnClickListener{
      holder.selected?.let { suggestionListener.onSuggestionSelected(it) }
    }
  }
  
  /**
   * Every row uses the same layout, so viewType is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
    return SearchSuggestionViewHolder(
      DataBindingUtil.inflate<ListItemSearchSuggestionBinding>(
        LayoutInflater.from(
          parent.context
        ), R.layout.list_item_search_suggestion, parent, false, null
      )
    )
  }
  
  override fun getItemCount() = suggestions.size
}
