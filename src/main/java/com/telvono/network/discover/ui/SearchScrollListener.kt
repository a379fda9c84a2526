/*
 * On every scroll event, asks the search fragment to mark the projects currently visible in the
 * list.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.markVisibleProjects(recyclerView)
    }
}
