package com.telvono.becore.utils

import android.widget.Toast
import androidx.lifecycle.Observer
import com.telvono.behance.R
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment

/**
 * An observer that acts on its target by index. Index 3: the result of deleting the moodboard
 * that a MoodboardViewerFragment shows; a failure is told in a toast, a success lets the listing's
 * error state close the viewer.
 */
class IndexedObserver(private val index: Int, private val target: Any, private val argument: Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            3 -> {
                val fragment = target as MoodboardViewerFragment
                if (value == false) {
                    Toast.makeText(fragment.requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
