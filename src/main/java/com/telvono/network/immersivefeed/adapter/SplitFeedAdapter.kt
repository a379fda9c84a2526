/*
 * Feeds a RecyclerView from a paged list of projects, with a horizontal stories carousel at row 0
 * and at most one footer row after the projects. Three flags pick the footer: a progress row while
 * refreshing, an end-of-feed row, or an empty-feed row, checked in that order. getItemCount,
 * getItemViewType and getFeedItem all read these flags, so a change to them needs an adapter
 * notify; setNetworkandRefreshState does both.
 */
package com.telvono.network.immersivefeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.databinding.ItemViewLoadProgressBinding
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.ui.viewholders.LoadProgressViewHolder
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemFeedEmptyBinding
import com.telvono.behance.databinding.ItemFeedEndBinding
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.network.stories.adapters.viewholders.StoriesCarouselViewHolder
import com.telvono.network.stories.interfaces.StoryCarouselBindListener
import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid

/**
 * The click callbacks go to each project row, the find-people callback to both footer rows, and
 * the carousel listener is called on every carousel bind.
 */
class SplitFeedAdapter(context: Context,
                       private val onFindPeopleClickListener: () -> Unit,
                       private val onClick: (position: Int, destinationsProjectIds: IntArray, destinationIndex: Int, currentProjectIndex: Int) -> Unit,
                       private val onRecommendedActionClicked: ((position: Int) -> Unit)? = null,
                       private val onPremiumClicked: (project: Project) -> Unit,
                       private val storyCarouselBindListener: StoryCarouselBindListener) :
        PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()){

    /**
     * Each of these three flags, when set, adds one footer row after the projects; only
     * setNetworkandRefreshState clears the end and empty flags together.
     */
    private var onItemAtEndLoaded = false
    private var emptyFollowers = false
    private var isRefreshing = false
    /**
     * Last state given to setNetworkandRefreshState, passed to the progress row when it is bound.
     */
    private var networkState: NetworkState? = null

    var context = context

    private val itemAnimator = RecyclerItemAnimator.getInstance(context, 1)

    /**
     * The last row is a footer only when a flag is set, and refreshing wins over end and empty;
     * e.g. with 10 projects and refreshing on, itemCount is 12 and position 11 gives REFRESHING.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_WIP
        } else if (isRefreshing && position == itemCount - 1) {
            return REFRESHING
        } else if (onItemAtEndLoaded && position == itemCount - 1) {
            return REACHED_END
        } else if (emptyFollowers && position == itemCount - 1) {
            return EMPTY_FEED
        } else {
            return FEED_ITEM
        }
    }
    /**
     * One extra row for the carousel, two when any footer flag is set; e.g. 10 loaded projects
     * give 11 rows, or 12 with a footer.
     */
    override fun getItemCount(): Int {
        return if (!onItemAtEndLoaded && !emptyFollowers && !isRefreshing) {
            super.getItemCount()+1
        } else {
            super.getItemCount()+2
        }
    }

    /**
     * Returns null for the last row, or for the last two when a footer flag is set, and otherwise
     * passes the position to getItem as it is.
     */
    fun getFeedItem(position: Int): Project? {
        return if (!onItemAtEndLoaded && !emptyFollowers && !isRefreshing) {
            if (position < itemCount-1) {
                getItem(position)
            } else {
                null
            }
        } else {
            if (position < itemCount-2) {
                getItem(position)
            } else {
                null
            }
        }
    }

    fun isItemAtEndLoaded(): Boolean {
        return onItemAtEndLoaded
    }

    fun setItemAtEndLoaded(isLoaded: Boolean) {
        onItemAtEndLoaded = isLoaded
    }

    fun checkIfEmptyFollowers(isEmpty: Boolean) {
        emptyFollowers = isEmpty
    }

    /**
     * Clearing the end and empty flags leaves the progress row as the only footer that can show,
     * and a full notify is used because both the row count and the last row's type may change.
     */
    fun setNetworkandRefreshState(newNetworkState: NetworkState?) {
        networkState = newNetworkState
        isRefreshing = newNetworkState?.status== Status.RUNNING
        setItemAtEndLoaded(false)
        checkIfEmptyFollowers(false)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WIP -> {
                // The carousel is built in code and given a horizontal layout manager, which is
                // also handed to its scroll listener.
                val carouselContentView =
                        StoriesCarouselRecyclerView(parent.context, null)
                val layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                carouselContentView.layoutManager = layoutManager
                carouselContentView.addItemDecoration(SpaceItemDecorationGrid(parent.context.resources.getDimensionPixelSize(
                    R.dimen.wip_carousel_space_padding)))
                carouselContentView.clipToPadding = false
                carouselContentView.setPadding(0, 20)
                carouselContentView.initializeScrollListener(layoutManager)
                carouselContentView.layoutParams =
                        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                StoriesCarouselViewHolder(carouselContentView)
            }
            REACHED_END -> {
                FeedEndViewHolder(ItemFeedEndBinding.inflate(LayoutInflater.from(parent.context), parent, false), onFindPeopleClickListener)
            }
            EMPTY_FEED -> {
                FeedEmptyViewHolder(ItemFeedEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false), onFindPeopleClickListener)
            }
            REFRESHING -> {
                LoadProgressViewHolder(ItemViewLoadProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Any other type, FEED_ITEM included, gets a project row wired to the click,
                // recommended-action and premium callbacks.
                SplitFeedViewHolder(ItemViewUserActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onClick, onRecommendedActionClicked, onPremiumClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class rather than the view type, so each holder gets the bind
        // call it needs.
        when (holder) {
            is FeedEndViewHolder -> {
                holder.bind()
            }
            is FeedEmptyViewHolder -> {
                holder.bind()
            }
            is LoadProgressViewHolder -> {
                itemAnimator.setAnimation(holder.binding.root, position, false)
                holder.bind(networkState)
            }
            is StoriesCarouselViewHolder -> {
                val carouselContentView = holder.itemView as StoriesCarouselRecyclerView
                // Keeps the manager set at creation horizontal, on every
                // bind.
                (carouselContentView.layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
                storyCarouselBindListener.onStoryCarouselViewBound(holder.storiesCarouselRecyclerView)
            }
            is SplitFeedViewHolder -> {
                // position 0 is the stories carousel, so feed items are shifted by one
                val correctPos = position-1
                // E.g. position 1 binds getItem(0), the first loaded project.
                holder.bind(getItem(correctPos), correctPos)
            }
        }
    }

    companion object {
        private const val TAG = "SplitFeedAdapter"
        /**
         * Distinct view type values keep RecyclerView from reusing one row kind's holder for
         * another; only VIEW_TYPE_WIP is visible outside.
         */
        private const val FEED_ITEM = 1001
        private const val EMPTY_FEED = 1002
        private const val REACHED_END = 1000
        private const val REFRESHING = 1003
        const val VIEW_TYPE_WIP = 0
    }
}
