package com.telvono.network.discover.ui

/**
 * Suggestion kinds; their declaration order sets the order of the rows in the list.
 */
enum class SearchSuggestions {
  Images,
  Country,
  Latest,
  CreativeField,
  Tools
}
