/*
 * Fills the For You feed when its project list arrives. An empty list, null data or a failure
 * shows the generic error empty state instead.
 */
package com.telvono.network.ui.activities

import android.view.View
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.ui.adapters.ForYouRecyclerViewAdapter

/**
 * Kind 1: the For You screen's projects arrive: loaded projects fill the grid, none or a failure
 * show the empty state.
 */
class ButtonAction(private val activity: ForYouActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only kind 1 acts; any other kind ignores the value.
        if (kind != 1) return
        when (value) {
            is ResultState.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val projects = value.data as List<Project>? ?: emptyList()
                if (projects.isEmpty()) {
                    activity.showEmptyState(activity.getString(R.string.generic_error), null)
                } else {
                    // A new adapter holds the list, and the feed is shown in place of the empty
                    // state.
                    activity.adapter = ForYouRecyclerViewAdapter(activity, projects)
                    activity.binding.feedList.adapter = activity.adapter
                    activity.binding.feedList.visibility = View.VISIBLE
                    activity.binding.forYouEmptyState.visibility = View.GONE
                }
            }
            is ResultState.Error<*> -> activity.showEmptyState(activity.getString(R.string.generic_error), null)
            else -> {}
        }
    }
}
