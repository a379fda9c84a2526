/*
 * Shows paged projects as feed rows. Once setItemAtEndLoaded(true) is called, it adds one extra
 * footer row after the last project, wired to the find-people callback. getItemCount and
 * getItemViewType both read the same flag, so the footer is always the final position. Views are
 * created by view type and bound by holder class.
 */
package com.telvono.network.immersivefeed.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telvono.behance.databinding.ItemFeedEndBinding
import com.telvono.behance.databinding.ItemImmersiveFeedBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.network.immersivefeed.model.SelectedFeedItem

class ImmersiveFeedAdapter(
    private val onFeedItemClickListener: (SelectedFeedItem) -> Unit,
    private val onFindPeopleClickListener: () -> Unit
) :
    PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()) {

    companion object {
        private const val TAG = "ImmersiveFeedAdapter"

        private const val REACHED_END = 1000
        private const val FEED_ITEM = 1001
    }

    /**
     * Changing this does not notify the list, so the caller must trigger a refresh for the footer
     * to appear or disappear.
     */
    private var onItemAtEndLoaded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            REACHED_END -> FeedEndViewHolder(
                ItemFeedEndBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onFindPeopleClickListener
            )
            else -> ImmersiveFeedViewHolder(
                ItemImmersiveFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onFeedItemClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedEndViewHolder -> holder.bind()
            is ImmersiveFeedViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * For example, with 20 projects and the flag set, there are 21 rows and index 20 is the
     * footer.
     */
    override fun getItemCount() = if (onItemAtEndLoaded) super.getItemCount() + 1 else super.getItemCount()

    /**
     * Only the last position becomes the footer, and only while the flag is set.
     */
    override fun getItemViewType(position: Int) = if (onItemAtEndLoaded && position == itemCount - 1) REACHED_END else FEED_ITEM

    /**
     * Returns null when the position is a placeholder that has not loaded yet.
     */
    fun getFeedItemId(position: Int) =
        getItem(position)?.id

    fun setItemAtEndLoaded(isLoaded: Boolean) {
        Log.e(TAG, "setItemAtEndLoaded $isLoaded")
        onItemAtEndLoaded = isLoaded
    }
}
