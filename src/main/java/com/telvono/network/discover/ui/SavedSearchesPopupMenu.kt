package com.telvono.network.discover.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/**
 * Drops down under the search field with the last searches submitted from the keyboard; picking
 * one hands its query to [onSearchSelected]. The searches are kept in the app's preferences.
 */
class SavedSearchesPopupMenu(context: Context, private val onSearchSelected: (String) -> Unit) :
    PopupWindow(context) {

    init {
        val searches = load(context)
        contentView = ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, searches)
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                onSearchSelected(searches[position])
            }
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    companion object {
        private const val PREFERENCES = "SAVED_SEARCHES"
        private const val KEY = "QUERIES"
        private const val MAX_SEARCHES = 5

        /** The saved queries, latest first. */
        fun load(context: Context): List<String> =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null)
                ?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

        /** Puts [query] first, without repeats, keeping the last five. */
        fun save(context: Context, query: String) {
            if (query.isBlank()) return
            val queries = (listOf(query) + load(context).filter { it != query }).take(MAX_SEARCHES)
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY, queries.joinToString("\n")).apply()
        }
    }
}
