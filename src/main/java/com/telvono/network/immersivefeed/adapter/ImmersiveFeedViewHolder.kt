/*
 * Binds a Project into one immersive feed card: the project's modules go in an inner vertical
 * list, and a footer shows the owner avatar, titles, view and appreciation counts, tags, a follow
 * indicator and the appreciate toggle. Every tap is turned into a FeedItemUiState and sent through
 * onFeedItemClick, which wraps it with a ProjectFeedItem summary and the adapter position before
 * calling the constructor callback. Expanding and collapsing move the mainContainer MotionLayout
 * between its start and end states, and module scrolling is enabled only while expanded. The
 * project field keeps the last bound project so that events and onPause can use it.
 */
package com.telvono.network.immersivefeed.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.listeners.ProjectTagsListener
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemImmersiveFeedBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager
import com.telvono.beprojects.viewer.ui.adapters.ProjectFeedModulesRecyclerAdapter
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import com.telvono.network.immersivefeed.model.ProjectFeedItem
import com.telvono.network.immersivefeed.model.SelectedFeedItem
import com.telvono.network.immersivefeed.ui.FeedItemUiState
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ImmersiveFeedViewHolder(
    private val binding: ItemImmersiveFeedBinding,
    private val onFeedItemClickListener: (SelectedFeedItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root),
    ProjectModuleViewHolder.ImageClickListener {

    /**
     * Set by bind and read by onFeedItemClick and onPause; while it is null, no event reaches the
     * callback.
     */
    private var project: Project? = null

    // The card's own background, used when a project has no background color.
    private val defaultCardBackground = binding.cardView.cardBackgroundColor

    /**
     * Each call replaces every click listener, and the listeners capture projectVal as it is at
     * this call, so a recycled holder never fires events for an earlier project.
     */
    fun bind(projectVal: Project?) {
        project = projectVal
        if (projectVal != null) {
            // The default color is restored when there is no bgColor, so a recycled card does not
            // keep the previous project's color.
            projectVal.getProjectStyles().data?.bgColor?.let { bgColor ->
                binding.cardView.setCardBackgroundColor(bgColor)
            } ?: binding.cardView.setCardBackgroundColor(defaultCardBackground)

            // The holder passes itself as the image click listener, and its image callbacks below
            // are empty.
            val adapter = ProjectFeedModulesRecyclerAdapter(binding.root.context, projectVal, this)
            binding.modules.setAdapter(adapter)
            // A new layout manager is created on each bind, and its scroll callback ignores
            // scrolling; expandFeedItem and collapseFeedItem enable and disable scrolling on it.
            binding.modules.layoutManager = ProjectModulesLayoutManager(
                binding.root.context,
                RecyclerView.VERTICAL,
                false,
                object : ProjectModulesLayoutManager.ScrollCallback {
                    override fun onScrolled(dy: Int) {}
                }
            )
        }

        binding.imagesContainer.setOnClickListener {
            // Only the settled start or end state toggles the card, so a tap during a transition
            // does nothing.
            val transitionState = binding.mainContainer.currentState
            if (transitionState == com.appboy.R.id.end) {
                // The first owner's name is set here, then collapseFeedItem sets it again by owner
                // count through setSecondTitle.
                binding.footerRow.findViewById<TextView>(R.id.secondaryTitle).text =
                    projectVal?.owners?.get(0)?.displayName
                collapseFeedItem(projectVal)
            } else if (transitionState == com.appboy.R.id.start) {
                expandFeedItem()
            }
        }

        binding.closeButton.setOnClickListener {
            collapseFeedItem(projectVal)
        }

        // Load Avatar if possible
        Glide.with(binding.root.context)
            .load(Uri.parse(projectVal?.owners?.get(0)?.images?.x50))
            .circleCrop()
            .into(binding.footerRow.findViewById<ImageView>(R.id.ownerAvatar))

        // SetUp Follow Button if Possible
        var shouldHideButton = false
        // The follow indicator shows only for a project with exactly one owner who is not already
        // followed; with two owners, for example, it is hidden. shouldHideButton is also read
        // later by the avatar listener.
        val owners = projectVal?.owners
        if (projectVal == null || owners == null || owners.size != 1) {
            shouldHideButton = true
        } else {
            if (owners.all { it.isCurrentUserFollowing_2 }) {
                shouldHideButton = true
            } else {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_plus)
                    .into(binding.footerRow.findViewById<ImageView>(R.id.followingIndicator))
            }
        }
        binding.footerRow.findViewById<ImageView>(R.id.followingIndicator).visibility =
            if (shouldHideButton) View.GONE else View.VISIBLE

        // The share, comment, moodboard and project info taps do nothing when bind got a null
        // project.
        binding.shareButton.setOnClickListener {
            projectVal?.let {
                onFeedItemClick(FeedItemUiState.IsShareProjectClicked(projectVal))
            }
        }
        binding.commentButton.setOnClickListener {
            projectVal?.let {
                onFeedItemClick(
                    FeedItemUiState.IsCommentClicked(
                        projectVal.id,
                        projectVal.owners.any {
                            // The flag is true when the signed-in user's id matches any owner's
                            // id.
                            it.id == BehanceUserManager.getInstance().userDTO?.id
                        }
                    )
                )
            }
        }
        binding.addToMoodboardButton.setOnClickListener {
            projectVal?.let {
                onFeedItemClick(FeedItemUiState.IsAddToMoodboardClicked(projectVal.id))
            }
        }
        binding.footerRow.findViewById<TextView>(R.id.projectInfoButton).setOnClickListener {
            projectVal?.let {
                onFeedItemClick(FeedItemUiState.IsProjectInfoClicked(projectVal))
            }
        }

        binding.footerRow.findViewById<TextView>(R.id.primaryTitle).text = projectVal?.name
        setSecondTitle(projectVal)
        binding.footerRow.findViewById<TextView>(R.id.moreInfoUserName).text =
            projectVal?.owners?.get(0)?.displayName
        binding.footerRow.findViewById<TextView>(R.id.moreInfoViewCount).text =
            projectVal?.stats?.views.toString()
        binding.footerRow.findViewById<TextView>(R.id.moreInfoAppreciationCount).text =
            projectVal?.stats?.appreciations.toString()
        setTags(projectVal)

        // With more than one owner a tap opens the multi-owner sheet, otherwise it sends the first
        // owner's id as a user name click.
        binding.footerRow.findViewById<TextView>(R.id.primaryTitle).setOnClickListener {
            projectVal?.let { project ->
                project.owners?.let { projectOwners ->
                    if (projectOwners.size > 1) {
                        onFeedItemClick(FeedItemUiState.IsMultiOwnerSheetExpanded(projectOwners))
                    } else {
                        onFeedItemClick(FeedItemUiState.IsUserNameClicked(projectOwners[0].id))
                    }
                }
            }
        }
        binding.footerRow.findViewById<TextView>(R.id.secondaryTitle).setOnClickListener {
            projectVal?.let { project ->
                project.owners?.let { projectOwners ->
                    if (projectOwners.size > 1) {
                        onFeedItemClick(FeedItemUiState.IsMultiOwnerSheetExpanded(projectOwners))
                    } else {
                        onFeedItemClick(FeedItemUiState.IsUserNameClicked(projectOwners[0].id))
                    }
                }
            }
        }

        // This sets the secondary title and its click listener again, replacing the listener set
        // above with the same routing.
        setMoreOptionInvisible(projectVal)

        // With several owners a tap opens the sheet. If the follow indicator is hidden, a tap
        // opens the avatar target. Otherwise the first tap swaps the icon to a check, sends a
        // follow event and sets shouldHideButton, so later taps send avatar clicks until the next
        // bind.
        binding.footerRow.findViewById<ImageView>(R.id.ownerAvatar).setOnClickListener {
            projectVal?.let { project ->
                project.owners?.let { projectOwners ->
                    if (projectOwners.size > 1) {
                        onFeedItemClick(FeedItemUiState.IsMultiOwnerSheetExpanded(projectOwners))
                    } else if (shouldHideButton) {
                        onFeedItemClick(FeedItemUiState.IsAvatarClicked(projectOwners[0].id))
                    } else {
                        Glide.with(binding.root.context)
                            .load(R.drawable.ic_check)
                            .into(binding.footerRow.findViewById<ImageView>(R.id.followingIndicator))
                        onFeedItemClick(FeedItemUiState.IsFollowClicked(projectOwners[0].id))
                        shouldHideButton = true
                    }
                }
            }
        }

        // Set Appreciate State without animating
        if (projectVal?.isAppreciated == true)
            // Setting progress directly shows the saved appreciate state without playing the
            // animation on a recycled card.
            binding.appreciateButton.progress = 1f
        else
            binding.appreciateButton.progress = 0f

        // Set Appreciate Click Listener
        binding.appreciationTouchArea.setOnClickListener {
            projectVal?.let { project ->
                val projectId = project.id
                // The animation direction follows isAppreciated as it was when bound, and the
                // event carries only the project id.
                if (project.isAppreciated)
                    binding.appreciateButton.transitionToStart()
                else
                    binding.appreciateButton.transitionToEnd()
                onFeedItemClick(FeedItemUiState.IsAppreciateClicked(projectId))
            }
        }
    }

    /**
     * The event is sent before the transition starts. The module list can scroll once expanded,
     * and the secondary title changes to the more info label.
     */
    private fun expandFeedItem() {
        onFeedItemClick(FeedItemUiState.IsExpanded)
        binding.mainContainer.transitionToEnd()
        (binding.modules.layoutManager as? ProjectModulesLayoutManager)?.setScrollEnabled(true)
        binding.footerRow.findViewById<TextView>(R.id.secondaryTitle).text =
            itemView.context.getString(R.string.more_info)
    }

    /**
     * Besides the main container, the inner footer MotionLayout is reset to its start state, and
     * the owner title and its listener are restored through setMoreOptionInvisible.
     */
    private fun collapseFeedItem(projectVal: Project?) {
        onFeedItemClick(FeedItemUiState.IsCollapsed)
        binding.mainContainer.transitionToStart()
        (binding.modules.layoutManager as? ProjectModulesLayoutManager)?.setScrollEnabled(false)
        binding.footerRow.findViewById<MotionLayout>(R.id.footerInnerContainer).transitionToStart()
        setMoreOptionInvisible(projectVal)
    }

    /**
     * Restores the owner-based secondary title and its listener, and is used both on bind and
     * after collapsing.
     */
    private fun setMoreOptionInvisible(projectVal: Project?) {
        setSecondTitle(projectVal)
        binding.footerRow.findViewById<TextView>(R.id.secondaryTitle).setOnClickListener {
            projectVal?.let { project ->
                project.owners?.let { projectOwners ->
                    if (projectOwners.size > 1) {
                        onFeedItemClick(FeedItemUiState.IsMultiOwnerSheetExpanded(projectOwners))
                    } else {
                        onFeedItemClick(FeedItemUiState.IsUserNameClicked(projectOwners[0].id))
                    }
                }
            }
        }
    }

    /**
     * One owner shows the name. Two owners use the one-extra string. Any other count uses the
     * multi string with the first name and the remaining count, so three owners give the first
     * name and 2.
     */
    private fun setSecondTitle(projectVal: Project?) {
        projectVal?.owners?.let { projectOwners ->
            val secondTitle = binding.footerRow.findViewById<TextView>(R.id.secondaryTitle)
            when (projectOwners.size) {
                1 -> secondTitle.text = projectOwners[0].displayName
                2 -> secondTitle.text = itemView.resources.getString(R.string.immersive_footer_one_extra_user_string, projectOwners[0].displayName)
                else -> secondTitle.text = itemView.resources.getString(R.string.immersive_footer_multi_extra_user_string, projectOwners[0].displayName, projectOwners.size - 1)
            }
        }
    }

    private fun setTags(projectVal: Project?) {
        val tags = projectVal?.tags
        // A null or empty tag list hides the tag list entirely.
        if (tags.isNullOrEmpty()) {
            binding.footerRow.findViewById<RecyclerView>(R.id.moreInfoTags).visibility = View.GONE
        } else {
            // The flexbox layout fills rows from the start and wraps tags onto new lines.
            binding.footerRow.findViewById<RecyclerView>(R.id.moreInfoTags).layoutManager =
                FlexboxLayoutManager(itemView.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            // Only the first six tags are shown, so a project with nine tags shows six; a tap on a
            // tag sends a tag click event.
            binding.footerRow.findViewById<RecyclerView>(R.id.moreInfoTags).adapter =
                ImmersiveTagsAdapter(
                    tags.take(MORE_INFO_TAGS_DISPLAY_LIMIT),
                    object : ProjectTagsListener {
                        override fun onTagSelected(tag: String) {
                            this@ImmersiveFeedViewHolder.onFeedItemClick(FeedItemUiState.IsTagClicked(tag))
                        }
                    })
            binding.footerRow.findViewById<RecyclerView>(R.id.moreInfoTags).visibility = View.VISIBLE
        }
    }

    fun onPause() {
        // Uses the stored project so that the collapse event and the restored titles match what
        // was last bound.
        if (!binding.imagesContainer.isCollapsed()) collapseFeedItem(project)
    }

    /**
     * The image taps and long presses inside the modules are deliberately ignored.
     */
    override fun onImageClicked(url: String) {}
    override fun onImageLongClicked(url: String) {}

    /**
     * bindingAdapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION while the
     * adapter has pending updates.
     */
    private fun onFeedItemClick(feedItemUiState: FeedItemUiState) {
        project?.let {
            onFeedItemClickListener(
                SelectedFeedItem(
                    ProjectFeedItem(
                        it.id.toString(),
                        it.name,
                        it.url,
                        it.isCurrentUserOwner
                    ),
                    feedItemUiState,
                    bindingAdapterPosition
                )
            )
        }
    }

    companion object {
        /**
         * The maximum number of tags shown in the more info footer.
         */
        private const val MORE_INFO_TAGS_DISPLAY_LIMIT = 6
    }
}
