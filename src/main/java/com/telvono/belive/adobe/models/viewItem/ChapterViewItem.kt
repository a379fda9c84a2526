/*
 * Chapter entry on a tool timeline, with thumbnail and actions.
 */
package com.telvono.belive.adobe.models.viewItem

import com.telvono.belive.adobe.models.response.Thumbnail

data class ChapterViewItem(
    val id: String? = null,
    val title: String? = null,
    val secondsIn: Int = 0,
    var isOpen: Boolean = false,
    val thumbnail: Thumbnail? = null,
    val actions: List<ToolActionViewItem>? = emptyList()
) : BaseToolTimelineViewItem() {
    /**
     * Copied from id at construction, so it serves as the timeline key.
     */
    override val itemId: String? = id
}
