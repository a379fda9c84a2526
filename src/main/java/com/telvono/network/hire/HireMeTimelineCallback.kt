/*
 * Feeds the hire-me timeline dialog from two sources, chosen by index. Index 0 takes a result
 * state: an error shows a toast and closes the dialog, and success copies the options into the
 * list's existing adapter. Any other index takes the selected option and redraws the list. If the
 * success data is null or the list has no HireMeTimelineAdapter, a generic error toast is shown
 * and the dialog stays open.
 */
package com.telvono.network.hire

import android.widget.Toast
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.data.hireme.HireTimelineOption
import com.telvono.network.hire.adapter.HireMeTimelineAdapter

// index 0 handles the loaded timeline options, any other index handles the selected option
class HireMeTimelineCallback(val fragment: HireMeTimelineFragment, private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null value or any other state, such as loading, falls to the empty branch and
                // changes nothing.
                when (val data = value as ResultState<*>?) {
                    is ResultState.Error -> {
                        // The error's own message is used when present, otherwise a generic
                        // string. The dialog is then dismissed.
                        android.widget.Toast.makeText(fragment.requireContext(),
                            data.message ?: fragment.getString(R.string.something_went_wrong),
                            android.widget.Toast.LENGTH_SHORT).show()
                        fragment.dismiss()
                    }
                    is ResultState.Success<*> -> {

                        (data.data as List<HireTimelineOption>?)?.let {

                            (fragment.binding.list.adapter as? HireMeTimelineAdapter)?.let { adapter ->
                                adapter.timelineOptions.clear()
                                // The options are cleared and refilled in place, so the adapter
                                // keeps the same list instance.
                                adapter.timelineOptions.addAll(it)
                                // A full rebind is needed because the adapter gets no finer change
                                // notifications.
                                adapter.notifyDataSetChanged()
                            } ?: android.widget.Toast.makeText(fragment.requireContext(),
                                fragment.getString(R.string.something_went_wrong),
                                android.widget.Toast.LENGTH_SHORT).show()
                        } ?: android.widget.Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.something_went_wrong),
                            android.widget.Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // A null option is ignored, which keeps the current selection.
                val option = value as HireTimelineOption?
                if (option != null) {
                    (fragment.binding.list.adapter as? HireMeTimelineAdapter)?.let { adapter ->
                        adapter.selectedOption = option
                        // Rebinding every row lets the old selection clear and the new one show.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
