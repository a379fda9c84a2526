/*
 * Shows a frameless dialog that lists feed types and reports the tapped one through callback
 * before closing. selectedType is passed to the list adapter with a non-null assertion, so it must
 * be set before the view is built or be restored from the bundle that onSaveInstanceState writes.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.telvono.behance.R
import com.telvono.network.dto.enums.FeedType

class DiscoverContentTypeOptionFilterDialog : DialogFragment() {

    interface ContentTypeSelectionCallback {
        fun onSelected(type: FeedType)
    }

    /**
     * This is only a field and is not written to the bundle, so a recreated dialog has no callback
     * until one is assigned again.
     */
    var callback: ContentTypeSelectionCallback? = null

    var selectedType: FeedType? = null
    private lateinit var feedTypeAdapter: FilterContentTypeArrayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FilterDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, container, false)

        // A saved value replaces the one the caller assigned. If the key is missing or holds
        // another type, selectedType stays unchanged.
        savedInstanceState?.apply {
            val type = getSerializable(SELECTED_CONTENT_TYPE_OPTION)
            if (type is FeedType) {
                selectedType = type
            }
        }

        val dialogTitle = rootView.findViewById<TextView>(R.id.sortOptionTitle)
        dialogTitle?.setText(R.string.refine_content_type)

        val listView = rootView.findViewById<ListView>(R.id.sortOptionListView)
        // Every FeedType constant except the last-declared one is offered. For example, with
        // constants A, B and C, only A and B appear.
        val contentTypes: Array<FeedType> =
                FeedType.values().dropLast(1).toTypedArray()
        feedTypeAdapter = FilterContentTypeArrayAdapter(requireContext(), selectedType!!, contentTypes)
        listView?.adapter = feedTypeAdapter

        listView?.setOnItemClickListener { parent, view, position, id ->
            handleContentTypeSelection(position)
        }

        return rootView
    }

    private fun handleContentTypeSelection(position: Int) {
        val contentType = feedTypeAdapter.getItem(position)
        if (contentType != null) {
            callback?.onSelected(contentType)
        }
        // This runs whether or not an item or callback exists, so every tap closes the dialog.
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (selectedType != null) {
            outState.putSerializable(SELECTED_CONTENT_TYPE_OPTION, selectedType!!)
        }
    }

    companion object {
        private val SELECTED_CONTENT_TYPE_OPTION = "BUNDLE_KEY_SELECTED_CONTENT_TYPE"
    }
}
