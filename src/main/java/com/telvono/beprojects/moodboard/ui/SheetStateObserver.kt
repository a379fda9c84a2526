/*
 * Applies an observed value to the sheet by kind: 0 refilters the list, 1 shows or hides the empty
 * view, and any other kind shows or hides the progress view.
 */
package com.telvono.beprojects.moodboard.ui

import android.view.View
import androidx.lifecycle.Observer

class SheetStateObserver(private val sheet: AddToMoodboardBottomSheet, val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The list is only cast and is not passed to applyFilter.
                val moodboards = value as List<*>
                sheet.applyFilter()
            }
            1 -> {
                val isEmpty = value as Boolean
                sheet.binding.emptyView.run {
                    // INVISIBLE rather than GONE keeps the view's layout space.
                    visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
                }
            }
            else -> {
                val isBusy = value as Boolean
                sheet.binding.progressView.run {
                    visibility = if (isBusy) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
