/*
 * Feeds a paged list of projects into a RecyclerView that always starts with a stories carousel
 * row and may end with a load-progress row. getItemCount and getItemViewType agree on that layout.
 * Row 0 is the carousel. Rows 1 to n are projects shifted by one. A trailing row appears only
 * while networkState is neither null nor SUCCESS. setNetworkState redraws the whole list so that
 * trailing row appears or disappears.
 */
package com.telvono.network.activity.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.databinding.ItemViewLoadProgressBinding
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.ui.viewholders.LoadProgressViewHolder
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.belive.R
import com.telvono.network.activity.ui.ActivityItemClickCallback
import com.telvono.network.activity.ui.fragments.UserActivityFragment
import com.telvono.network.activity.ui.viewholders.UserActivityViewHolder
import com.telvono.network.stories.adapters.viewholders.StoriesCarouselViewHolder
import com.telvono.network.stories.interfaces.StoryCarouselBindListener
import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid

/**
 * Adapter for the user activity list. Acts as a [PagedListAdapter].
 */
class UserActivityAdapter(
        val context: Context,
        private val storyCarouselBindListener: StoryCarouselBindListener,
        private val activityItemClickCallback: UserActivityFragment.ActivityItemClickCallback)
    : PagedListAdapter<Project, RecyclerView.ViewHolder>(USER_ACTIVITY_COMPARATOR) {
    /**
     * Holds the last state passed to setNetworkState. Null, like SUCCESS, means there is no
     * trailing progress row.
     */
    private var networkState: NetworkState? = null
    private val itemAnimator: RecyclerItemAnimator = RecyclerItemAnimator.getInstance(context, 1)

    /**
     * View types are 0 for the carousel and layout resource ids for the other two rows, matching
     * what getItemViewType returns. Any other value throws.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WIP -> {
                // The carousel is built in code rather than inflated. It scrolls sideways and
                // spans the full list width, with a height wrapped to its content.
                StoriesCarouselViewHolder(StoriesCarouselRecyclerView(viewGroup.context, null).apply {
                    layoutManager = LinearLayoutManager(viewGroup.context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(SpaceItemDecorationGrid(viewGroup.context.resources.getDimensionPixelSize(com.telvono.behance.R.dimen.wip_carousel_space_padding)))
                    // With clipToPadding off, carousel items still draw inside the padding area
                    // while scrolling.
                    clipToPadding = false
                    setVerticalPadding(0, 20)
                    // This runs after layoutManager is assigned above, since it is handed that
                    // same manager.
                    initializeScrollListener(layoutManager as LinearLayoutManager)
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })
            }
            R.layout.item_view_load_progress -> LoadProgressViewHolder(ItemViewLoadProgressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            com.telvono.behance.R.layout.item_view_user_activity -> {
                val itemBinding = ItemViewUserActivityBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // The holder reports the item's position and screen location; the card's measured
                // size goes with them to the fragment, which opens the project from there.
                return UserActivityViewHolder(itemBinding, object : ActivityItemClickCallback {
                    override fun onProjectClick(project: Project) {
                        // A project tap is passed on to onPremiumClick of the fragment callback.
                        activityItemClickCallback.onPremiumClick(project)
                    }

                    override fun onIdsSelected(ownerId: Int, ids: IntArray) {
                        // Width and height are read when the tap happens, so they reflect the
                        // card's last measure pass. Before any layout they would be 0.
                        activityItemClickCallback.onClick(ownerId, ids, itemBinding.root.measuredWidth, itemBinding.root.measuredHeight)
                    }

                    override fun onActivityItemChoiceClicked(choice: Int, position: Int) {
                        // The choice value is dropped, and only the position reaches the fragment.
                        activityItemClickCallback.onRecommendedActionClicked(position)
                    }
                })
            }
            else -> throw IllegalArgumentException("unknown view type: " + viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_WIP -> {
                val wipViewHolder: StoriesCarouselViewHolder = holder as StoriesCarouselViewHolder

                val recyclerView = wipViewHolder.itemView as StoriesCarouselRecyclerView
                (recyclerView.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                // Filling the carousel is left to the listener, which receives the holder's
                // carousel view.
                storyCarouselBindListener.onStoryCarouselViewBound(wipViewHolder.storiesCarouselRecyclerView)
            }
            R.layout.item_view_load_progress -> {
                val loadProgressViewHolder: LoadProgressViewHolder = holder as LoadProgressViewHolder
                itemAnimator.animateItem(loadProgressViewHolder.binding.root, position, false)
                // Shows the current networkState. Because this row exists only when the state is
                // non-null and not SUCCESS, any other state can arrive here.
                loadProgressViewHolder.bind(networkState)
            }
            com.telvono.behance.R.layout.item_view_user_activity -> {
                holder as UserActivityViewHolder
                // Row positions are one ahead of list indexes because of the carousel. With three
                // projects, rows 1, 2 and 3 show items 0, 1 and 2.
                holder.bind(getItem(position - 1), position - 1)
            }
        }
    }

    /**
     * Payloads are ignored and the row is fully rebound. The comparator below never produces a
     * payload anyway.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position);
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // VIEW_TYPE_WIP doubles as a position here. It is 0, so only the first row is the
            // carousel.
            position == VIEW_TYPE_WIP -> {
                VIEW_TYPE_WIP
            }
            // Example: three projects and a non-SUCCESS state give an itemCount of 5, so row 4 is
            // the progress row. With no extra row, every row past 0 is a project.
            hasExtraRow() && position == itemCount - 1 -> {
                R.layout.item_view_load_progress
            }
            else -> {
                com.telvono.behance.R.layout.item_view_user_activity
            }
        }
    }

    override fun getItemCount(): Int {
        var rowCount = super.getItemCount() // activity items

        if (hasExtraRow()) {
            rowCount += 2 // Add one for WIP and one for the network/load state
        } else {
            rowCount += 1 // Add one for WIP
        }
        return rowCount
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        networkState = newNetworkState;
        // A full refresh is used because the row count changes by one when the extra row comes or
        // goes, and the progress row must rebind with the new state.
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE_WIP = 0

        /**
         * Rows are matched by project id and redrawn when the old and new projects are no longer
         * equal.
         */
        val USER_ACTIVITY_COMPARATOR = object : DiffUtil.ItemCallback<Project>() {
            override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(oldItem: Project, newItem: Project): Any? {
                return null
            }
        }
    }
}
