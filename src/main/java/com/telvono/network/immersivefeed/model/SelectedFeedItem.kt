/*
 * Pairs a chosen feed project with its UI state and its adapter position.
 */
package com.telvono.network.immersivefeed.model

import com.telvono.network.immersivefeed.ui.FeedItemUiState

data class SelectedFeedItem(
    val project: ProjectFeedItem,
    val feedItemUiState: FeedItemUiState,
    val adapterPosition: Int
)
