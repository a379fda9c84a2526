package com.telvono.network.discover.ui

import com.telvono.network.dto.enums.FeedType

/**
 * Told by the feed type list when a feed type is picked and when the collapsed row asks to expand.
 */
interface FeedTypeItemListener {
    fun onFeedTypeItemSelected(feedType: FeedType)

    fun onReadyToExpand()
}
