/*
 * Loads more pages in either direction based on RecyclerView scroll events. On each scroll it
 * reads the visible window from the linear layout manager and asks the subclass's abstract hooks
 * whether a load is running and whether that end was already reached. Only then does it call
 * loadMore.
 */
package com.telvono.network.common.ui.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BidirectionalPaginationScrollListener(
    val layoutManager: LinearLayoutManager,
    val reverse: Boolean = false
) : RecyclerView.OnScrollListener() {

    enum class Direction {
        FORWARD,
        BACKWARD,
    }

    abstract fun isAtEnd(): Boolean
    abstract fun isAtStart(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadMore(direction: Direction)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // In reverse mode the list start and end swap, so the forward and backward triggers swap too
        if (!isLoading() && !isAtEnd()) {
            if (reverse) {
                if (firstVisiblePosition == 0 && visibleItemCount < totalItemCount) {
                    loadMore(Direction.FORWARD)
                }
            } else {
                // Fires when the last visible item reaches the total. For example, 20 items with 5
                // visible from position 15 gives 5 + 15 = 20. The >= 0 guard skips the -1 reported
                // when nothing is laid out.
                if (visibleItemCount + firstVisiblePosition >= totalItemCount && firstVisiblePosition >= 0) {
                    loadMore(Direction.FORWARD)
                }
            }
        }
        if (!isLoading() && !isAtStart()) {
            if (reverse) {
                if (visibleItemCount + firstVisiblePosition >= totalItemCount && firstVisiblePosition >= 0) {
                    loadMore(Direction.BACKWARD)
                }
            } else {
                // Fires only at the very top of a list that overflows the screen, so a list that
                // fits entirely never triggers it.
                if (firstVisiblePosition == 0 && visibleItemCount < totalItemCount) {
                    loadMore(Direction.BACKWARD)
                }
            }
        }
    }
}
