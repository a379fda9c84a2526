/*
 * Zero-argument action whose selector chooses one call on the fragment's search view model:
 * refresh the moodboard listing, or retry the project, people, moodboard or single-image listing.
 */
package com.telvono.network.discover.ui

import com.telvono.network.dto.enums.FeedType

class SearchFragmentSelectorFunction(
    private val fragment: SearchFragment,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            // The refresh happens only while the feed type is MOODBOARDS; otherwise selector 0
            // does nothing.
            0 -> {
                if (fragment.feedType== FeedType.MOODBOARDS) {
                    fragment.searchViewModel.moodboardListing.refresh()
                }
            }
            1 -> fragment.searchViewModel.projectListing.retry()
            2 -> fragment.searchViewModel.peopleListing.retry()
            3 -> fragment.searchViewModel.moodboardListing.retry()
            4 -> fragment.searchViewModel.singleImageListing.retry()
            // The remaining selectors have nothing to do
            5 -> {
            }
            else -> {
            }
        }
    }
}
