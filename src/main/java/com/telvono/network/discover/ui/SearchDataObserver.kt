/*
 * When items are inserted at the very top of the search results, scrolls the list back to the
 * first position.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.RecyclerView

class SearchDataObserver(private val fragment: SearchFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            fragment.binding.endlessRecyclerView.scrollToPosition(0)
        }
    }
}
