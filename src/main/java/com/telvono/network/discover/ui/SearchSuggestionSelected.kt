package com.telvono.network.discover.ui

import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.CreativeFieldDTO

/**
 * Values that a suggestion tap reports: Images and Latest carry nothing, while Country, Tools and
 * CreativeField carry the chosen country, tool or field.
 */
sealed class SearchSuggestionSelected {
  object Images : SearchSuggestionSelected()
  object Latest : SearchSuggestionSelected()
  data class Country(val country: String?) : SearchSuggestionSelected()
  data class Tools(val tool: ToolsFilterItem) : SearchSuggestionSelected()
  data class CreativeField(val creativeField: CreativeFieldDTO) : SearchSuggestionSelected()
}
