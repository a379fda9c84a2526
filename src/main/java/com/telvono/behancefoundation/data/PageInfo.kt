/*
 * Cursor-based paging: the current page's edge cursors and whether pages exist before or after it.
 */
package com.telvono.behancefoundation.data

data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
)
