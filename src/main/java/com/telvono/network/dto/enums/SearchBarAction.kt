/*
 * Enumerates search bar and feed toggle interactions, such as chip, cancel, saved search, focus
 * and feed button taps.
 */
package com.telvono.network.dto.enums

enum class SearchBarAction {
    CancelTextClicked,
    ClearSearchField,
    KeyboardSearchClicked,
    FocusClicked,
    CancelSearchClicked,
    CancelClicked,
    FilterChipClicked,
    ChipCancelClicked,
    SavedSearchClicked,
    FollowingButtonClicked,
    ForYouButtonClicked
}
