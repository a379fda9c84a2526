package com.telvono.network.discover.viewmodels

/**
 * Visual state of the search bar, from idle to showing results.
 */
enum class SearchBarStatus {
    DEFAULT,
    SELECTED_EMPTY_FIELD, /// the user selected the search bar but no query has been entered
    FIELD_CONTAINS_TEXT_NO_RESULTS, // query entered bu there are no results
    FIELD_CONTAINS_TEXT_RESULTS_SHOWN
}
