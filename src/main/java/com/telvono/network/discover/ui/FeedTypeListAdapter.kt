/*
 * Shows feed types as a list that switches between a collapsed and an expanded look. Every row
 * gets the same view type, picked by the shared willExpandNext flag. Clicking a collapsed row sets
 * the flag and calls onReadyToExpand. Clicking an expanded row clears the flag, makes that type
 * current and reports it through onFeedTypeItemSelected. Nothing here notifies the list, so rows
 * take the new look only when they are rebound.
 */
package com.telvono.network.discover.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telvono.becore.utils.Extensions.Companion.inflate
import com.telvono.behance.R
import com.telvono.network.dto.enums.FeedType

class FeedTypeListAdapter(
    private val listener: FeedTypeItemListener?,
    private var currentFeedType: FeedType
) :
    ListAdapter<FeedType, RecyclerView.ViewHolder>(FeedTypeDiffUtil()) {

    /**
     * The two values only need to differ from each other so onCreateViewHolder can tell the forms
     * apart.
     */
    private val VIEW_TYPE_EXPAND = 1788826789
    private val VIEW_TYPE_COLLAPSE = -1912324360
    /**
     * Shared by all rows and set only by their click handlers, so one click changes the form every
     * later-bound row takes.
     */
    private var willExpandNext = false

    /**
     * The row id is the feed type's own id, not its position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    /**
     * The position is ignored, so every row has the same view type at any one time.
     */
    override fun getItemViewType(position: Int): Int {
        return if (willExpandNext) VIEW_TYPE_EXPAND else VIEW_TYPE_COLLAPSE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EXPAND) {
            FeedTypeExpandViewHolder(parent)
        } else {
            FeedTypeViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedTypeExpandViewHolder -> {
                val feedType = getItem(position)
                holder.bind(feedType)
            }
            is FeedTypeViewHolder -> {
                val feedType = getItem(position)
                holder.bind(feedType)
            }
        }
    }

    inner class FeedTypeExpandViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_feed_type_expand)) {

        fun bind(feedType: FeedType) {
            itemView.findViewById<TextView>(R.id.feedTypeValue)!!.text = itemView.resources.getString(feedType.labelResourceId)
            itemView.findViewById<TextView>(R.id.feedTypeValue)!!.setTextColor(itemView.resources.getColor(com.telvono.belive.R.color.white, null))
            // Only the current type shows the check. INVISIBLE keeps the icon's space, so the
            // labels stay aligned.
            if (feedType == currentFeedType) {
                itemView.findViewById<ImageView>(R.id.itemSelectedIndicator)!!.visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.itemSelectedIndicator)!!.visibility = View.INVISIBLE
            }
            itemView.findViewById<ImageView>(R.id.itemSelectedIndicator)!!.setImageResource(R.drawable.ic_baseline_check_24)
            // Values are in dp and are converted for the device density.
            itemView.setPadding(dpToPx(40), dpToPx(13), dpToPx(20), dpToPx(13))
            itemView.setOnClickListener {
                // The flag and the current type are updated before the listener runs, so any
                // rebind the listener starts sees the new state.
                willExpandNext = false
                currentFeedType = feedType
                listener?.onFeedTypeItemSelected(feedType)
            }
        }

        /**
         * Rounds to the nearest pixel. For example, 13 dp at density 2.625 gives 34.125 + 0.5 =
         * 34.625, which truncates to 34.
         */
        private fun dpToPx(dp: Int): Int {
            val density: Float = itemView.resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }

    }

    inner class FeedTypeViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_feed_type)) {

        fun bind(feedType: FeedType) {
            itemView.findViewById<TextView>(R.id.currentFeedTypeValue)!!.text = itemView.resources.getString(feedType.labelResourceId)
            itemView.setOnClickListener {
                // The flag is set before the listener runs, so a refresh it starts builds expanded
                // rows.
                willExpandNext = true
                listener?.onReadyToExpand()
            }
        }
    }
}
