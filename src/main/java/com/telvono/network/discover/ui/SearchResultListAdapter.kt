package com.telvono.network.discover.ui

/**
 * Search list adapter hooks: loading toggle and rows spanning all columns.
 */
interface SearchResultListAdapter {
    fun setLoadingVisible(visible: Boolean)
    fun isFullSpanPosition(position: Int): Boolean
}
