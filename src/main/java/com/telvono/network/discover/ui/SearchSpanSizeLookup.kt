/*
 * Gives grid items their column span: full width for positions the adapter marks, one column
 * otherwise.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchSpanSizeLookup(
    private val adapter: RecyclerView.Adapter<*>,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Adapters not implementing SearchResultListAdapter always get one column per item.
        if (adapter is SearchResultListAdapter && adapter.isFullSpanPosition(position)) {
            return spanCount
        }
        return 1
    }
}
