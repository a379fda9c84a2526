/*
 * Shows signed-out feed projects as cards in a RecyclerView, handing each one to a
 * UserActivityViewHolder that reports taps to the given callback. ListAdapter diffs each submitted
 * list with PROJECT_COMPARATOR, so rows are rebound only for projects that were added, moved or
 * changed. Binding colours the cover backdrop, loads the cover, owner avatar and feature badge
 * with Glide, and blurs projects that RecommendationController lists as hidden.
 */
package com.telvono.network.activity.repositories

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.activity.ui.ActivityItemClickCallback
import com.telvono.network.activity.ui.viewholders.UserActivityViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SignedOutFeedAdapter(private val callback: ActivityItemClickCallback) :
    ListAdapter<Project, RecyclerView.ViewHolder>(
    PROJECT_COMPARATOR
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so this check just guards against
        // any other holder.
        if (holder !is UserActivityViewHolder) return
        holder.itemBinding.apply {
            val model: Project? = getItem(position)
            root.tag = position
            holder.activityPosition = position
            if (model != null) {
                // A hidden project gets only the blur overlay; the rest of the card is not bound
                // in this branch.
                if (RecommendationController.getInstance().hiddenProjectIds.contains(model.id)) {
                    blurOverlay.visibility = View.VISIBLE
                } else {
                    blurOverlay.visibility = View.GONE
                    var color: ProjectColor
                    if (model.colors.isNotEmpty()) {
                        // The first colour fills the cover background at full opacity. For
                        // example, r 10, g 20, b 30 gives an opaque argb(255, 10, 20, 30) behind
                        // the cover image.
                        color = model.colors[0]
                        coverImage.setBackgroundColor(Color.argb(255, color.r, color.g, color.b))
                    } else {
                        coverImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                    titleView.text = model.name
                    detailView.text = model.getOwnerNames()
                    // A tap opens the project through the callback's onIdsSelected.
                    contentLayout.visibility = View.VISIBLE
                    root.setOnClickListener { holder.reportTouchPosition() }
                    // Returning true consumes the long press, so the regular click does not also
                    // fire after the menu opens.
                    root.setOnLongClickListener {
                        holder.popupMenu.show()
                        true
                    }
                    val thumbUrl: String = model.covers.smallCoverUrl
                    Glide.with(coverImage.context).load(Uri.parse(thumbUrl)).into(this.coverImage)
                    // Only the first owner's avatar is shown; a project without owners shows none.
                    val avatarUrl: String? = model.owners.firstOrNull()?.images?.getUrl(100)
                    Glide.with(avatar.context).load(avatarUrl).apply(RequestOptions.circleCropTransform()).into(
                        this.avatar
                    )
                    val itemView: View = holder.itemView
                    val badgeImageView: ImageView = this.badgeImage
                    // Reset the views a recycled holder may still show for another project.
                    badgeImageView.visibility = View.GONE
                    holder.setActionsVisible(false)
                    // Only the first feature is checked. A badge appears only when that feature's
                    // site has a non-empty icon URL, which is loaded as a centre-cropped bitmap.
                    val site: Feature? = if (model.features.isNotEmpty()) model.features[0] else null
                    if (site != null && site.site.icon.isNotEmpty()) {
                        badgeImageView.visibility = View.VISIBLE
                        val request = (Glide.with(itemView) as GlideRequests).asBitmap()
                        request.load(site.site.icon).centerCrop().into(badgeImageView)
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored and every row inflates the same layout. The view is not attached to the
     * parent because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val activityBinder: ItemViewUserActivityBinding = ItemViewUserActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserActivityViewHolder(activityBinder, this.callback)
    }

    companion object {
        private val PROJECT_COMPARATOR: DiffUtil.ItemCallback<Project> = object : DiffUtil.ItemCallback<Project>() {
            // Same id means same row, so a project whose fields changed is rebound in place
            // instead of being removed and reinserted.
            override fun areItemsTheSame(oldProject: Project, newProject: Project): Boolean {
                return oldProject.id == newProject.id
            }

            override fun areContentsTheSame(oldProject: Project, newProject: Project): Boolean {
                // Uses Project's equals; when it reports a difference, the row is rebound.
                return oldProject == newProject
            }
        }
    }
}
