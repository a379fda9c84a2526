package com.telvono.belive.adobe.ui.adapters

/**
 * Receives a chapter's timestamp as text; nothing here parses its format.
 */
interface ListActionListener {
    fun onChapterSelected(timeStamp: String)
}
