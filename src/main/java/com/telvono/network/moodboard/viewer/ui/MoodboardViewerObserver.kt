/*
 * Observes either the paged item list or the moodboard info for the viewer fragment, with the type
 * code choosing which one. The value is cast to match, so each observer must be registered on data
 * of the matching kind. Items go straight to the fragment's adapter. Info sets the title text and
 * loads the first owner's thumbnail as a circle into the cover view.
 */
package com.telvono.network.moodboard.viewer.ui

import android.net.Uri
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.telvono.behance.R
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardItem
import com.bumptech.glide.request.RequestOptions

class MoodboardViewerObserver(
        private val fragment: MoodboardViewerFragment,
        private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            OBSERVER_ITEMS -> {
                fragment.itemAdapter.submitList(value as PagedList<MoodboardItem>)
            }
            else -> {
                val info = value as MoodboardInfo
                val binding = fragment.binding
                binding.pageCounterView.text = info.title
                // The thumbnail load is skipped when the fragment has no request manager.
                fragment.glideRequests?.run {
                    load(Uri.parse(info.owners[0].userThumb))
                            .centerCrop()
                            .placeholder(ColorDrawable(fragment.requireContext().resources.getColor(R.color.light_grey, fragment.context?.theme)))
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.coverView)
                }
            }
        }
    }

    companion object {
        private const val OBSERVER_ITEMS = 0
    }
}
