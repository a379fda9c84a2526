package com.telvono.belive.adobe.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.LiveVideosResponse

/**
 * The featured streamers section's observers: 0 the parent's toggle redraws the list, 1 the loaded
 * streamers fill it (none shows the empty message), 2 an error shows as the empty state.
 */
class FeaturedStreamersObserver(private val fragment: FeaturedStreamersFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.adapter?.notifyDataSetChanged()
            1 -> {
                val videos = (value as LiveVideosResponse?)?.videos
                if (videos.isNullOrEmpty()) {
                    fragment.showEmptyState(fragment.getString(R.string.no_results_found))
                } else {
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE
                    fragment.binding?.emptyStatesView?.hide()
                    fragment.adapter?.submitList(videos)
                }
            }
            else -> fragment.showEmptyState(value as String? ?: fragment.getString(R.string.unexpected_error_mesage))
        }
    }
}
