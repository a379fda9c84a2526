/*
 * Handles two observed values for ProjectFragment: index 0 debounces a mention query by re-posting
 * the fragment's analyticsFlushTask on the root view, and any other index shows a received user
 * list.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.view.View
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.ui.adapters.SearchUsersRecyclerAdapter

/** Mentions observer callbacks of [ProjectFragment]; [index] selects which one this instance is. */
class MentionsSearchHandler(
    private val fragment: ProjectFragment,
    private val commentMentionsRepository: CommentMentionsRepository,
    private val index: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val query = value as String
                // Removing the pending post first makes each new query restart the delay, so the
                // task runs only after 250 ms without a newer query.
                fragment.binding.root.removeCallbacks(fragment.analyticsFlushTask)
                fragment.binding.projectList.visibility = View.VISIBLE
                // Search only from three characters on, delayed by 250 ms
                if (query.length >= 3) {
                    fragment.binding.root.postDelayed(fragment.analyticsFlushTask, 250)
                } else {
                    fragment.binding.projectList.visibility = View.GONE
                    // Shorter queries, including an empty one, clear the stored results instead of
                    // posting the task.
                    commentMentionsRepository.searchResults.value = listOf<Any>()
                }
            }
            else -> {
                val adapter = SearchUsersRecyclerAdapter(
                    value as List<BehanceUser>,
                    fragment.mentionClickListener
                )
                // Passing true recycles the views held by the previous adapter.
                fragment.binding.projectList.swapAdapter(adapter, true)
            }
        }
    }
}
