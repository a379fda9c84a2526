package com.telvono.belive.adobe.ui.adapters

import com.telvono.belive.adobe.models.viewItem.ChapterViewItem
import com.telvono.belive.adobe.models.viewItem.ToolActionViewItem

/**
 * Receives a chapter's timestamp as text; nothing here parses its format.
 */
interface ListActionListener {
    fun onChapterSelected(timeStamp: String)

    /** A tap on a chapter row of the tool timeline. */
    fun onItemSelect(holder: ChapterViewHolder, item: ChapterViewItem) {}

    /** A tap on a tool action row of the tool timeline. */
    fun onToolItemSelect(holder: ToolViewHolder, item: ToolActionViewItem) {}
}
