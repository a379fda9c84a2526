/*
 * Shows a paged list of projects as feed cards, with at most one extra row at the end: a load
 * progress bar, an end-of-feed message or an empty message. getItemCount adds that row when any
 * show flag is set. getItemViewType gives the last position the type of the first flag set, in the
 * order progress, end, empty, error. onCreateViewHolder maps each type to its holder.
 * onBindViewHolder fills each card with a color, a cover and an avatar loaded by Glide, a premium
 * lock, and featured or published badges. setNetworkState turns progress on while loading, clears
 * the other flags and redraws the whole list.
 */
package com.telvono.network.immersivefeed.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.databinding.ItemViewLoadProgressBinding
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.ui.viewholders.LoadProgressViewHolder
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ContentItemViewBinding
import com.telvono.behance.databinding.ItemFeedEmptyBinding
import com.telvono.behance.databinding.ItemFeedEndBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * onFindPeopleClickListener serves both the end row and the empty row. onClick receives the
 * position, the screen location and the scaled size of a tapped card, and onPremiumClicked
 * receives the project behind a premium tap.
 */
class ContentFeedAdapter(
    context: Context,
    private val onFindPeopleClickListener: () -> Unit,
    private val onClick: (position: Int, location: IntArray, clickedWidth: Int, clickedHeight: Int) -> Unit,
    private val onPremiumClicked: (Project) -> Unit
) : PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()) {
    /**
     * These public flags decide the trailing row. Several may be true at once, yet there is still
     * only one extra row, and its type is chosen by priority in getItemViewType.
     */
    var showEnd = false
    var showEmpty = false
    var showError = false
    var showProgress = false
    /**
     * Read only in bind, where it decides whether the progress row's bar is shown.
     */
    private var networkState: NetworkState? = null
    private val itemAnimator: RecyclerItemAnimator

    /**
     * The animator is set up for a single column with an offset taken from a dimension resource,
     * and only the progress row uses it.
     */
    init {
        val offset = context.resources.getDimensionPixelSize(R.dimen.translation_offset_card_view)
        val animator = RecyclerItemAnimator()
        animator.context = context
        animator.columnCount = 1
        animator.translationOffset = offset
        itemAnimator = animator
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is FeedEndViewHolder -> {
                // The end row calls the callback stored in its holder, which onCreateViewHolder
                // fills with this adapter's onFindPeopleClickListener.
                holder.binding.endText.setOnClickListener { holder.onFindPeopleClickListener() }

            }
            is FeedEmptyViewHolder -> {
                holder.feedEmptyBinding.messageText.setOnClickListener { onFindPeopleClickListener() }
            }
            is LoadProgressViewHolder -> {
                val root = holder.binding.root
                itemAnimator.animateItem(root, position, false)
                // The bar shows only while the status is RUNNING; in any other state the row stays
                // but the bar is hidden.
                holder.binding.progressBar.visibility =
                    if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
            }
            is ContentFeedViewHolder -> {
                val content = getItem(position)
                val binding = holder.binding
                val root = binding.root
                val thumbnail = binding.thumbnail
                // The tag and boundPosition are written before the null check so that placeholder
                // cards still carry their current position, which reportClickLocation later reads.
                root.tag = position
                holder.boundPosition = position
                // The paged list gives null for items not yet loaded. The early return leaves the
                // rest of the card as it was.
                if (content == null) {
                    //placeholder mode
                    return
                }
                // The first color fills the thumbnail background at full opacity, so r=20, g=30,
                // b=40 gives Color.argb(255, 20, 30, 40). When there are no colors the background
                // is not touched.
                if (content.colors.isNotEmpty()) {
                    val primaryColor = content.colors[0]
                    thumbnail.setBackgroundColor(
                        Color.argb(
                            255,
                            primaryColor.r,
                            primaryColor.g,
                            primaryColor.b
                        )
                    )
                }
                val title = binding.subtitleText
                val avatar = binding.avatar
                val privateImage = binding.actionIcon
                title.text = content.name
                // Premium content that is not blocked shows the lock icon and sends taps to the
                // premium handler. Every other case reports the card's screen location instead.
                if (content.isPremium == 1) {
                    if (!Extensions.userHasPremium(content)) {
                        privateImage.visibility = View.VISIBLE
                        root.setOnClickListener { holder.onPremiumClicked(content) }
                    } else {
                        privateImage.visibility = View.GONE
                        root.setOnClickListener { holder.reportClickLocation() }
                    }
                } else {
                    privateImage.visibility = View.GONE
                    root.setOnClickListener { holder.reportClickLocation() }
                }
                // The cover URL is parsed into a Uri before Glide loads it into the thumbnail.
                val url = content.covers.bestAvailableCoverUrl
                Glide.with(thumbnail.context)
                    .load(Uri.parse(url))
                    .into(thumbnail)

                // Expects owners to be non-empty, with a first entry of the cast type, because the
                // index and the cast both throw otherwise. The image at size key 115 is
                // circle-cropped for the avatar.
                Glide.with(avatar.context)
                    .load((content.owners[0] as BehanceUser).images.getUrl(115))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatar)

                val textView = binding.titleText

                //handle Featured case
                val featuredIcon = binding.icon
                // Both badges are hidden first so that a recycled card never keeps the previous
                // project's badge; the branches below turn them back on.
                textView.visibility = View.GONE
                featuredIcon.visibility = View.GONE
                //featured case
                if (content.isFeatured == true) {
                    textView.visibility = View.VISIBLE
                    textView.text = root.context.resources.getString(R.string.content_feed_featured_status)
                    textView.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.content_filter_selected_background
                    )
                }
                // A PUBLISHED item always shows the label, but when the project is also featured
                // the label keeps the featured text. A FEATURED item adds the site icon of its
                // first feature without touching the label. A null feed item changes nothing more.
                when (content.feedItem?.type) {
                    AdobePublishFeedItem.FeedItemType.PUBLISHED -> {
                        textView.visibility = View.VISIBLE
                        if (content.isFeatured != true) {
                            textView.text =
                                root.context.resources.getString(R.string.content_feed_publish_status)
                            textView.background = ContextCompat.getDrawable(
                                root.context,
                                R.drawable.content_filter_unselected_background
                            )
                        }
                    }
                    AdobePublishFeedItem.FeedItemType.FEATURED -> {
                        val feature = if (content.features.isNotEmpty()) content.features[0] else null
                        if (feature != null) {
                            featuredIcon.visibility = View.VISIBLE
                            (Glide.with(holder.itemView) as GlideRequests).asBitmap()
                                .load(feature.site.icon)
                                .into(featuredIcon)
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Any other holder type is only logged and left unbound.
                Log.e("ContentFeedAdapter", "Unexpected viewholder type")
            }
        }
    }

    /**
     * An unknown view type falls through past the when block and gets a data card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIEW_TYPE_END -> {
                val feedEndBinding = DataBindingUtil.inflate<ItemFeedEndBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_feed_end,
                    parent,
                    false
                )
                return FeedEndViewHolder(feedEndBinding, onFindPeopleClickListener)
            }
            ITEM_VIEW_TYPE_EMPTY -> {
                val emptyFeedBinding = DataBindingUtil.inflate<ItemFeedEmptyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_feed_empty,
                    parent,
                    false
                )
                return FeedEmptyViewHolder(emptyFeedBinding, onFindPeopleClickListener)
            }
            ITEM_VIEW_TYPE_PROGRESS -> {
                val progressViewBinding = DataBindingUtil.inflate<ItemViewLoadProgressBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_view_load_progress,
                    parent,
                    false
                )
                return LoadProgressViewHolder(progressViewBinding)
            }
            ITEM_VIEW_TYPE_DATA -> {
                val feedContentBinding = DataBindingUtil.inflate<ContentItemViewBinding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.content_item_view, parent, false
                )
                return ContentFeedViewHolder(
                    feedContentBinding,
                    onClick,
                    onPremiumClicked
                )
            }
        }
        val feedContentBinding = DataBindingUtil.inflate<ContentItemViewBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.content_item_view, parent, false
        )
        return ContentFeedViewHolder(feedContentBinding, onClick, onPremiumClicked)
    }

    fun setNetworkState(
        networkState: NetworkState?
    ) {
        this.networkState = networkState
        // Only a RUNNING state shows the progress row. Any other state, including null, removes
        // every extra row.
        showProgress = networkState?.status == Status.RUNNING
        showEnd = false
        showEmpty = false
        showError = false
        // A full refresh rebinds the progress row, whose bar visibility depends on networkState.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val hasExtraRow = hasExtraRow()
        // With 20 loaded items and showProgress set, the count is 21, and position 20 is the extra
        // row.
        return if (!hasExtraRow) super.getItemCount() else super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The extra row's position equals the paged list's own count, so getItem is never asked
        // for it. An error row reuses the empty layout. With no flag set, every position is data.
        return if (showProgress && position == itemCount - 1) {
            ITEM_VIEW_TYPE_PROGRESS
        } else if (showEnd && position == itemCount - 1) {
            ITEM_VIEW_TYPE_END
        } else if (showEmpty && position == itemCount - 1) {
            ITEM_VIEW_TYPE_EMPTY
        } else if (showError && position == itemCount - 1) {
            ITEM_VIEW_TYPE_EMPTY
        } else
        ITEM_VIEW_TYPE_DATA
    }

    private fun hasExtraRow(): Boolean {
        return showEnd || showEmpty || showError || showProgress
    }

    /**
     * The values only need to differ from one another, since they are used solely as view type
     * keys.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_PROGRESS = 1003
        private const val ITEM_VIEW_TYPE_END = 1000
        private const val ITEM_VIEW_TYPE_EMPTY = 1002
        private const val ITEM_VIEW_TYPE_DATA = 1001
    }
}
