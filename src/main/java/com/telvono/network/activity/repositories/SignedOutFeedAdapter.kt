package com.telvono.network.activity.repositories

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem.FeedItemType
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.activity.ui.ActivityItemClickCallback
import com.telvono.network.activity.ui.viewholders.UserActivityViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Rows match by project id and are rebound only when the two Project values are not equal.
 */
class SignedOutFeedAdapter(private val callback: ActivityItemClickCallback) :
    ListAdapter<Project, RecyclerView.ViewHolder>(
    PROJECT_COMPARATOR
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always creates this type, so this check only guards against other
        // holder types.
        if (holder !is UserActivityViewHolder) return
        holder.itemBinding.apply {
            val model: Project? = getItem(position)
            root.tag = position
            holder.boundPosition = position
            if (model != null) {
                if (RecommendationController.getInstance().hiddenProjectIds.contains(model.id)) {
                    // A hidden project shows only the overlay and skips all the binding below.
                    hiddenOverlay.visibility = View.VISIBLE
                } else {
                    hiddenOverlay.visibility = View.GONE
                    var color: ProjectColor
                    // The cover background uses the first project color at full alpha. For
                    // example, (12, 34, 56) becomes opaque #0C2238.
                    if (model.colors.isNotEmpty()) {
                        color = model.colors[0]
                        ivCover.setBackgroundColor(Color.argb(255, color.red, color.green, color.blue))
                    }
                    tvTitle.text = model.name
                    tvDetails.text = model.getDetailsText(this.root.context)
                    // Status 1 uses the project click, or the deleted-project click when
                    // Extensions says so. Any other status hides the title and uses the generic
                    // item click.
                    if (model.status == 1) {
                        if (Extensions.shouldShowDeletedState(model)) {
                            titleContainer.visibility = View.GONE
                            root.setOnClickListener { holder.onDeletedProjectClick() }
                        } else {
                            titleContainer.visibility = View.VISIBLE
                            this.root.setOnClickListener { holder.onProjectClick(model) }
                        }
                    } else {
                        titleContainer.visibility = View.GONE
                        root.setOnClickListener { holder.onItemClick() }
                    }
                    val thumbUrl: String = model.covers.thumbnailUrl
                    Glide.with(ivCover.context).load(Uri.parse(thumbUrl)).into(this.ivCover)
                    // This needs at least one owner, and the first one must be a BehanceUser, or
                    // this line throws.
                    val s: String = (model.owners[0] as BehanceUser).images.avatarUrl
                    Glide.with(ivAvatar.context).load(s).apply(RequestOptions.circleCropTransform()).into(
                        this.ivAvatar
                    )
                    val itemView: View = holder.itemView
                    val dateText: TextView = this.tvDate
                    val badgeImageView: ImageView = this.ivBadge
                    // Reset every view that depends on the feed type before the branch, since a
                    // recycled holder may still show the state of another type. Each branch turns
                    // on only what it needs.
                    publishedIndicator.visibility = View.GONE
                    badgeImageView.visibility = View.GONE
                    holder.setActionsVisible(false)
                    recommendationLabel.visibility = View.GONE
                    recommendationActions.setRecommended(false)
                    val feature = model.feedItem
                    // Types not listed keep the reset state from above.
                    when (feature.type) {
                        FeedItemType.APPRECIATED -> {
                            holder.setActionsVisible(true)
                            dateText.text = itemView.resources.getString(
                                R.string.user_activity_appreciated_prefix,
                                feature.actor
                                    .displayName
                            )
                        }

                        FeedItemType.INSPIRED_BY_YOUR_ACTIVITY -> {
                            holder.setActionsVisible(true)
                            dateText.text =
                                itemView.resources.getString(R.string.user_activity_inspired_by_your_activity_prefix)
                        }

                        FeedItemType.PUBLISHED -> {
                            publishedIndicator.visibility = View.VISIBLE
                        }

                        FeedItemType.FEATURED -> {
                            // Only the first feature supplies the badge. With no features, no
                            // badge is shown.
                            val site: Feature? = if (model.features.isNotEmpty()) model.features[0] else null
                            if (site != null) {
                                badgeImageView.visibility = View.VISIBLE
                                // Data saver mode loads the smaller badge image
                                val url: String = if (DataSaverUtil.getInstance().isDataSaverActivated) {
                                    site.site.badge.lowResUrl
                                } else {
                                    site.site.badge.highResUrl
                                }
                                val request = (Glide.with(itemView) as GlideRequests).asBitmap()
                                request.load(url).centerCrop().into(badgeImageView)
                            }
                        }

                        FeedItemType.RECOMMENDED -> {
                            holder.setActionsVisible(true)
                            dateText.text =
                                itemView.resources.getString(R.string.user_activity_recommended_prefix)
                            recommendationLabel.visibility = View.VISIBLE
                            recommendationActions.setRecommended(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val activityBinder: ItemViewUserActivityBinding = ItemViewUserActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserActivityViewHolder(activityBinder, this.callback)
    }

    companion object {
        /**
         * The same id means the same row, so changed fields update that row instead of removing it
         * and adding it again.
         */
        private val PROJECT_COMPARATOR: DiffUtil.ItemCallback<Project> = object : DiffUtil.ItemCallback<Project>() {
            override fun areItemsTheSame(oldProject: Project, newProject: Project): Boolean {
                return oldProject.id == newProject.id
            }

            override fun areContentsTheSame(oldProject: Project, newProject: Project): Boolean {
                return oldProject == newProject
            }
        }
    }
}
