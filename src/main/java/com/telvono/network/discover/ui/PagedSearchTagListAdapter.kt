/*
 * Shows paged project search results as rows, with one extra footer row after the last project
 * while the loading flag is set. getItemCount, getItemViewType and the footer branch of
 * onBindViewHolder all work from dataSize, the count of paged items alone, so the footer's
 * position always equals that count. setLoadingVisible flips the flag and tells the RecyclerView
 * that the footer was inserted or removed. Project rows fill the title, owner image and cover, and
 * send taps to the ProjectClickListener either as a project or as an adapter position.
 */
package com.telvono.network.discover.ui

import com.telvono.becore.utils.Extensions
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ProjectSearchItemBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * An adapter for paged project search results that shows a loading footer
 * at the bottom of the list while loading is set.
 */
class PagedSearchTagListAdapter constructor(
    private val clickListener: ProjectClickListener
) : PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()),
    SearchResultListAdapter {

    /**
     * Receives row taps: owned projects are passed whole, other projects only by their adapter
     * position.
     */
    interface ProjectClickListener {
        fun onProjectClicked(project: Project)
        fun onPositionClicked(position: Int)
    }

    /**
     * Whether the loading footer is shown at the bottom of the list.
     */
    private var loading: Boolean = false

    companion object {
        /**
         * View type for normal data rows.
         */
        private const val ITEM = 0

        /**
         * View type for the loading footer at the bottom of the list.
         */
        private const val STATUS = 1
    }

    /**
     * Footer rows only toggle their visibility. Project rows are filled from the paged item, which
     * can be null when the paged list holds a placeholder; the row then keeps its earlier content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // All three conditions must hold; a holder that fails any of them falls to the project
        // branch, where the SearchTagViewHolder check then skips it.
        if (position == dataSize && holder.itemViewType == PagedProjectListAdapter.VIEW_TYPE_LOADING && holder is AnimatedLoadingViewHolder) {
            // INVISIBLE rather than GONE keeps the footer's space in the layout while it is
            // hidden.
            holder.itemView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        } else {

            if (holder is SearchTagViewHolder) {
                val project = getItem(position)
                val binding = holder.binding

                if (project != null) {
                    // The background colour is set only when the project has colours. Otherwise the
                    // cover keeps its prior background.
                    if (project.colors.isNotEmpty()) {
                        binding.coverImage.setBackgroundColor(project.color)
                    }

                    val titleText = binding.titleText
                    val coverImage = binding.coverImage
                    val ownerImage = binding.ownerImage
                    val rootView = binding.root

                    //texts
                    titleText.text = project.name
                    // setLines(1) fixes the title at exactly one line high, whatever the length of
                    // the name.
                    titleText.setLines(1)

                    // The signed-in user's own projects open on a tap; one never published (a draft)
                    // hides the owner image.
                    if (Extensions.isOwned(project)) {
                        // Both owned branches set the same click action; they differ only in
                        // whether the owner image shows.
                        if (project.publishedOn == 0) {
                            ownerImage.visibility = View.GONE
                            rootView.setOnClickListener {
                                holder.clickListener.onProjectClicked(
                                    project
                                )
                            }
                        } else {
                            ownerImage.visibility = View.VISIBLE
                            rootView.setOnClickListener {
                                holder.clickListener.onProjectClicked(
                                    project
                                )
                            }
                        }
                    } else {
                        ownerImage.visibility = View.GONE
                        // bindingAdapterPosition is read when the tap happens, not at bind time,
                        // so it follows rows that have shifted; it is RecyclerView.NO_POSITION if
                        // the row is being removed.
                        rootView.setOnClickListener { holder.clickListener.onPositionClicked(holder.bindingAdapterPosition) }
                    }

                    //owner image
                    val ownerImageUrl = project.owners[0].images.getUrl(50)
                    // The first owner is read with no size check, so every project here needs at
                    // least one owner. An empty URL skips the load, and a recycled view then keeps
                    // the owner image from its earlier binding.
                    if (ownerImageUrl.isNotEmpty()) {
                        Glide.with(ownerImage.context)
                            .load(Uri.parse(ownerImageUrl))
                            .apply(RequestOptions.circleCropTransform())
                            .into(ownerImage)
                    }

                    //cover image
                    val coverImageUrl = project.covers.bestAvailableCoverUrl
                    (Glide.with(coverImage.context) as GlideRequests).load(coverImageUrl).into(coverImage)
                }
            }
        }
    }

    /**
     * viewType 1 is the value of STATUS, so the footer gets the loading layout and every other
     * type a data-bound search item; every search holder shares this adapter's one click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_loading_list,
                parent,
                false
            )
            AnimatedLoadingViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ProjectSearchItemBinding>(
                inflater,
                R.layout.project_search_item,
                parent,
                false,
                null
            )
            SearchTagViewHolder(binding, clickListener)
        }
    }

    /**
     * Counts paged items only. getItemCount is overridden to add the footer, so this super value
     * is what marks the footer's index.
     */
    private val dataSize: Int
        get() = super.getItemCount()

    /**
     * Example: 20 loaded projects give 21 rows while loading, with the footer at position 20, and
     * 20 rows otherwise.
     */
    override fun getItemCount(): Int {
        return if (loading) {
            dataSize + 1
        } else {
            dataSize
        }
    }

    /**
     * Returns early when the flag is unchanged, so repeated calls never insert a second footer or
     * remove a missing one. Both notify calls use dataSize, which is the footer's index whether it
     * is being added or removed.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val wasVisible = loading
        if (wasVisible == visible) {
            return
        }
        loading = visible
        if (loading) {
            notifyItemInserted(dataSize)
        } else {
            notifyItemRemoved(dataSize)
        }
    }

    /**
     * Only the footer row reports true; every project row reports false.
     */
    override fun isFullSpanPosition(position: Int): Boolean = when (getItemViewType(position)) {
        STATUS -> true
        else -> false
    }

    /**
     * Any position equal to dataSize counts as the footer, even when loading is off. In that case
     * getItemCount equals dataSize, so only lower positions are asked for and all of them are
     * ITEM.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        dataSize -> STATUS
        else -> ITEM
    }

    /**
     * Carries the item binding and the listener that the row's tap handlers call.
     */
    class SearchTagViewHolder constructor(
        val binding: ProjectSearchItemBinding,
        val clickListener: ProjectClickListener
    ) :
        RecyclerView.ViewHolder(binding.root)
}
