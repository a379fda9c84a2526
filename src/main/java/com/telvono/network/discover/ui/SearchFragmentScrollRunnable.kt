/*
 * Runnable whose selector picks its step: selector 0 posts a selector-1 copy to the results view
 * when the feed shows projects, and any other selector marks the visible projects.
 */
package com.telvono.network.discover.ui

import com.telvono.network.dto.enums.FeedType

class SearchFragmentScrollRunnable(
    private val fragment: SearchFragment,
    private val selector: Int
) : Runnable {
    override fun run() {
        when (selector) {
            0 -> {
                if (fragment.feedType == FeedType.PROJECTS) {
                    // Posting runs the marking in a later pass of the view's message queue instead
                    // of inside this callback.
                    fragment.binding.endlessRecyclerView.post(
                        SearchFragmentScrollRunnable(
                            fragment,
                            1
                        )
                    )
                }
            }
            else -> fragment.markVisibleProjects(fragment.binding.endlessRecyclerView)
        }
    }
}
