package com.telvono.belive.adobe.models.viewItem

/**
 * A row of the tool timeline: a chapter or one of its tool actions. Rows are told apart by
 * [itemId], which a row either sets itself or takes from its [idString].
 */
abstract class BaseToolTimelineViewItem {
    open val idString: String? = null
    open val itemId: String?
        get() = idString
}
