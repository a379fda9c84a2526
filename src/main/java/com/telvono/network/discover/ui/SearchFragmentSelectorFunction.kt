package com.telvono.network.discover.ui

import com.telvono.network.dto.enums.FeedType

class SearchFragmentSelectorFunction(
    private val fragment: SearchFragment,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        // Selector 0 acts only while the feed is moodboards. Selectors 1 to 4 each retry one
        // listing, and any other value does nothing.
        when (selector) {
            0 -> {
                if (fragment.feedType== FeedType.MOODBOARDS) {
                    fragment.searchViewModel.moodboardListing.InvitationErrorCallback.invoke()
                }
            }
            1 -> fragment.searchViewModel.projectListing.ForYouRetryCallback.invoke()
            2 -> fragment.searchViewModel.peopleListing.ForYouRetryCallback.invoke()
            3 -> fragment.searchViewModel.moodboardListing.ForYouRetryCallback.invoke()
            4 -> fragment.searchViewModel.singleImageListing.ForYouRetryCallback.invoke()
            // The remaining selectors have nothing to do
            5 -> {
            }
            else -> {
            }
        }
    }
}
