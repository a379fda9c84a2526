/*
 * The four states the search bar can be in, based on focus, text and results.
 */
package com.telvono.network.discover.ui

enum class SearchBarStatus {
    DEFAULT,
    SELECTED_EMPTY_FIELD,
    FIELD_CONTAINS_TEXT_NO_RESULTS,
    FIELD_CONTAINS_TEXT_RESULTS_SHOWN;
}
