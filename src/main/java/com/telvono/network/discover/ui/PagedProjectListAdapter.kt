/*
 * Shows project search results in a paged RecyclerView list, with an optional loading row at the
 * end, and reports taps through ProjectClickListener. The paging library supplies projects and
 * compares them with ProjectDiffCallback. getItemCount, getItemViewType and setLoadingVisible add
 * and remove the loading row after the last project. Binding sets the cover and owner images, an
 * optional one-line title, an accessibility description and the premium marker, and chooses for
 * each project which listener method a tap calls. The Project.color extension supplies the cover's
 * background colour.
 */
package com.telvono.network.discover.ui

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.Extensions
import com.telvono.behance.databinding.ProjectSearchItemBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * showTitles is fixed for the adapter's life and decides whether every row shows its project name.
 */
class PagedProjectListAdapter(private val clickListener: ProjectClickListener, private val showTitles: Boolean) :
    PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()), SearchResultListAdapter {
    private var showLoading = false

    /**
     * Holders of either type arrive here; the two as? casts pick the branch, so the loading part
     * skips project holders and the project part skips loading holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == super.getItemCount() && holder.itemViewType == VIEW_TYPE_LOADING) {
            (holder as? AnimatedLoadingViewHolder)?.let { loadingHolder ->
                loadingHolder.itemView.visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
            }
        }

        (holder as? ProjectItemVH)?.let { vh ->
            val project = getItem(position)!!
            // The project must already be loaded at this position, because getItem(position)!!
            // throws when it returns null.
            with(vh.binding) {
                root.tag = position
                // A project with no colours leaves the cover background unchanged instead of
                // taking the black fallback of Project.color.
                if (project.colors.isNotEmpty()) {
                    coverImage.setBackgroundColor(project.color)
                }
                statusImage.visibility = if (project.isPremium == 1) View.VISIBLE else View.GONE
                // There are three tap outcomes. A premium project the user is entitled to
                // (Extensions.userHasPremium) hides the overlay and reports onItemAction with kind
                // 0, the current position, index 0 and the row's screen location; a non-premium
                // project does the same. A premium project without entitlement shows the overlay
                // and reports onProjectClick with the project bound here.
                if (project.isPremium == 1) {
                    if (Extensions.userHasPremium(project)) {
                        overlayView.visibility = View.GONE
                        root.setOnClickListener {
                            // getLocationOnScreen writes the row's x into bounds[0] and its y into
                            // bounds[1].
                            val bounds = IntArray(2)
                            vh.itemView.getLocationOnScreen(bounds)
                            // The position is read at click time, not captured at bind time.
                            val clickPosition = vh.adapterPosition
                            if (clickPosition != RecyclerView.NO_POSITION) {
                                clickListener.onItemAction(0, clickPosition, 0, bounds)
                            }
                        }
                    } else {
                        overlayView.visibility = View.VISIBLE
                        root.setOnClickListener { clickListener.onProjectClick(project) }
                    }
                } else {
                    overlayView.visibility = View.GONE
                    root.setOnClickListener {
                        val bounds = IntArray(2)
                        vh.itemView.getLocationOnScreen(bounds)
                        val clickPosition = vh.adapterPosition
                        if (clickPosition != RecyclerView.NO_POSITION) {
                            clickListener.onItemAction(0, clickPosition, 0, bounds)
                        }
                    }
                }
                // setLines(1) makes every title exactly one line tall, whatever the length of the
                // name.
                if (showTitles) {
                    titleText.visibility = View.VISIBLE
                    titleText.setLines(1)
                    titleText.text = project.name
                } else {
                    titleText.visibility = View.GONE
                }
                // The description string is formatted with the project name, so screen readers
                // announce which project the card shows.
                cardView.contentDescription = root.resources.getString(2132085091, project.name)
                // The first owner is cast to BehanceUser, so owners must be non-empty and must
                // hold a BehanceUser first.
                val avatarUrl = (project.owners[0] as BehanceUser).images.getUrl(138)
                // The owner image is requested only when a URL is present.
                if (!avatarUrl.isNullOrEmpty()) {
                    Glide.with(ownerImage.context).load(Uri.parse(avatarUrl))
                        .apply(RequestOptions.circleCropTransform())
                        .into(ownerImage)
                }
                val coverUrl = project.covers.bestAvailableCoverUrl
                Glide.with(coverImage.context).load(Uri.parse(coverUrl)).into(coverImage)
            }
        }
    }

    /**
     * Receives taps: onProjectClick gets the project itself, and onItemAction gets a kind, the
     * adapter position, an index and the screen coordinates.
     */
    interface ProjectClickListener {
        fun onProjectClick(project: Project)
        fun onItemAction(projectItemViewHolderActionKind: Int, position: Int, index: Int, gifBounds: IntArray)
    }

    /* --- RecyclerView.Adapter methods --- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_LOADING gets a project holder.
        return if (viewType == VIEW_TYPE_LOADING) {
            AnimatedLoadingViewHolder(LayoutInflater.from(parent.context).inflate(2131624268, parent, false))
        } else {
            ProjectItemVH(ProjectSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * One extra row while showLoading is true; for example, 30 projects give 31 rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (showLoading) 1 else 0)
    }

    /**
     * Only a real change notifies; the loading row sits at index super.getItemCount(), just after
     * the last project.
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
     * True only for the loading row, which lets it take the full span.
     */
    override fun isFullSpanPosition(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_LOADING
    }

    /**
     * The base adapter's getItemViewType returns 0 unless overridden, so project rows are type 0
     * and never collide with VIEW_TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == super.getItemCount()) {
            VIEW_TYPE_LOADING
        } else {
            super.getItemViewType(position)
        }
    }

    companion object {
        /**
         * View type of the loading row at the end; project rows use the base adapter's type.
         */
        const val VIEW_TYPE_LOADING = 1
    }
}

/** The project's main colour (its first one) as a colour int; black when it has none. */
internal val Project.color: Int
    get() = colors.firstOrNull()?.let { Color.rgb(it.r, it.g, it.b) } ?: Color.BLACK
