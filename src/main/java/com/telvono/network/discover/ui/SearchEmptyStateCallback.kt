/*
 * Handles the search empty-state view's retry by retrying the listing that matches the fragment's
 * current feed type.
 */
package com.telvono.network.discover.ui

import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.network.dto.enums.FeedType

class SearchEmptyStateCallback(private val fragment: SearchFragment) : EmptyStatesView.EmptyStateCallback {

    override fun onRetry() {
        val viewModel = fragment.searchViewModel
        // Each listing's own retry is called; feed types without a branch fall to else and nothing
        // is retried.
        when (fragment.feedType) {
            FeedType.PROJECTS -> viewModel.projectListing.retry()
            FeedType.PEOPLE -> viewModel.peopleListing.retry()
            FeedType.MOODBOARDS -> viewModel.moodboardListing.retry()
            FeedType.IMAGE -> viewModel.singleImageListing.retry()
            else -> {/* no-op */
            }
        }
    }

    override fun onAction() {
        /* nothing */
    }
}
