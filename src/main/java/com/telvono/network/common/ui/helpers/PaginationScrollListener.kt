package com.telvono.network.common.ui.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadNextPage when the last row of the list shows, unless a page is loading or the last
 * page is already there.
 */
abstract class PaginationScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()
            && visibleItemCount + firstVisiblePosition >= totalItemCount && firstVisiblePosition >= 0
        ) {
            loadNextPage()
        }
    }
}
