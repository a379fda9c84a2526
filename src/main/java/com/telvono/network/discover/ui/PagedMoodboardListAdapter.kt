/*
 * Shows moodboard search results in a paged RecyclerView list, with an optional loading row at the
 * end. The paging library supplies the moodboards. While showLoading is true, getItemCount and
 * getItemViewType add one extra position after the last loaded item, and setLoadingVisible toggles
 * that flag and notifies the insert or removal at that index. onCreateViewHolder builds a holder
 * for each view type and attaches the tap handler once, while onBindViewHolder fills each
 * moodboard's three preview images, owner icon and title.
 */
package com.telvono.network.discover.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.MoodboardSearchItemBinding
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.request.RequestOptions

/**
 * clickListener receives the moodboard under a tapped row, looked up when the tap happens rather
 * than when the row was bound.
 */
internal class PagedMoodboardListAdapter(
    private val clickListener: (moodboard: Moodboard) -> Unit
) : PagedListAdapter<Moodboard, RecyclerView.ViewHolder>(MoodboardDiffCallback()), SearchResultListAdapter {

    /**
     * True while the loading row is part of the list; only setLoadingVisible changes it, and
     * getItemCount and the loading-row bind both read it.
     */
    private var showLoading = false

    enum class ViewType(val number: Int) {
        LOADING(1),
        MOODBOARD(0);

        companion object {
            fun fromId(id: Int): ViewType {
                return when (id) {
                    MOODBOARD.number -> MOODBOARD
                    LOADING.number -> LOADING
                    else -> TODO("no ViewType enum for id:$id")
                }
            }
        }
    }

    /**
     * Binds a moodboard row or the loading row according to the holder's view type. A moodboard
     * row is left as it was when getItem returns null, which the paging library does for a
     * position whose item is not loaded yet, or when the holder is not a MoodboardItemVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.fromId(holder.itemViewType)) {
            ViewType.MOODBOARD -> {
                getItem(position)?.let { moodboard ->
                    if (holder is MoodboardItemVH) {
                        val glideManager = holder.glideManager
                        with(holder.binding) {
                            // clean up old views and resources before re-setting the holder with your own
                            listOf(thumbnailView, previewView, badgeView).forEach {
                                // All three views must be reset because the filling below can stop
                                // early: without this, a moodboard with one project would still
                                // show the second and third images of whatever this holder showed
                                // before.
                                it.setBackgroundColor(root.resources.getColor(R.color.gray90, null))
                                glideManager.clear(it)
                                it.setImageDrawable(null)
                            }

                            // Walks the latest projects in order and fills at most three slots:
                            // the first goes to thumbnailView, the second to previewView and the
                            // third to badgeView, each with that project's colour as background.
                            // With two projects, for example, badgeView keeps the gray background
                            // and no image, and projects beyond the third are ignored.
                            moodboard.getLatestProjects().iterator().let {
                                if (it.hasNext()) {
                                    val first = it.next()
                                    thumbnailView.setBackgroundColor(first.color)
                                    glideManager.load(first.covers.bestAvailableCoverUrl).into(thumbnailView)
                                }
                                if (it.hasNext()) {
                                    val second = it.next()
                                    previewView.setBackgroundColor(second.color)
                                    glideManager.load(second.covers.bestAvailableCoverUrl).into(previewView)
                                }
                                if (it.hasNext()) {
                                    val third = it.next()
                                    badgeView.setBackgroundColor(third.color)
                                    glideManager.load(third.covers.bestAvailableCoverUrl).into(badgeView)
                                }
                            }
                            // the first owner is taken to be a user
                            glideManager.load((moodboard.getOwners()[0] as BehanceUser).images.getUrl(138))
                                .apply(RequestOptions.circleCropTransform())
                                .into(iconView)

                            titleView.text = moodboard.getLabel()
                        }
                    }
                }
            }
            ViewType.LOADING -> {
                // INVISIBLE rather than GONE, so the loading row keeps its space if it is bound
                // after showLoading was cleared.
                holder.itemView.visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Inflates the layout for the view type; the moodboard click listener is attached here once
     * per holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromId(viewType)) {
            ViewType.MOODBOARD -> MoodboardItemVH(
                MoodboardSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).also { vh ->
                vh.itemView.setOnClickListener {
                    // bindingAdapterPosition is read on each tap, so the listener follows the
                    // holder as it is recycled to other rows; while the row is being removed it is
                    // NO_POSITION and the tap is ignored.
                    val itemPosition = vh.bindingAdapterPosition
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        getItem(itemPosition)?.let { moodboard -> clickListener(moodboard) }
                    }
                }
            }
            // The loading row uses the same layout resource as the loading rows of the people and
            // project adapters.
            ViewType.LOADING -> AnimatedLoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(2131624268, parent, false)
            )
        }
    }

    /**
     * Example: 20 loaded moodboards with showLoading true give 21 rows, and the last one, index
     * 20, is the loading row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (showLoading) 1 else 0)
    }

    /**
     * Acts only on a real change, so repeated calls send no duplicate notifications.
     * super.getItemCount() is the index just past the last moodboard, where the loading row is
     * inserted or removed. showLoading is updated first, so getItemCount already reflects the
     * change when RecyclerView reacts.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (showLoading != visible) {
            showLoading = visible
            if (showLoading) {
                notifyItemInserted(super.getItemCount())
            } else {
                notifyItemRemoved(super.getItemCount())
            }
        }
    }

    /**
     * True only for the loading row, so the loading row can span the whole width.
     */
    override fun isFullSpanPosition(position: Int): Boolean {
        return ViewType.fromId(getItemViewType(position)) == ViewType.LOADING
    }

    /**
     * Only the index equal to the moodboard count is the loading row, and getItemCount includes
     * that index only while showLoading is true; every other index is a moodboard.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == super.getItemCount()) {
            ViewType.LOADING.number
        } else {
            ViewType.MOODBOARD.number
        }
    }
}
