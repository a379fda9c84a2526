package com.telvono.network.discover.ui

import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.network.dto.enums.FeedType

class SearchEmptyStateCallback(private val fragment: SearchFragment) : EmptyStatesView.EmptyStateCallback {

    /**
     * Retries only the listing that matches the fragment's current feed type. Other feed types
     * have no retry and are ignored.
     */
    override fun onRetry() {
        val viewModel = fragment.searchViewModel
        when (fragment.feedType) {
            FeedType.PROJECTS -> viewModel.projectListing.retryAction.invoke()
            FeedType.PEOPLE -> viewModel.peopleListing.retryAction.invoke()
            FeedType.MOODBOARDS -> viewModel.moodboardListing.retryAction.invoke()
            FeedType.IMAGE -> viewModel.singleImageListing.retryAction.invoke()
            else -> {/* no-op */
            }
        }
    }

    override fun onAction() {
        /* nothing */
    }
}
