/*
 * Binds one project card in a RecyclerView feed, showing its cover, title, author, avatar, premium
 * label and a feed-type badge or caption. The constructor sets up the blur backgrounds and a
 * one-entry popup once, and bind then refreshes the card for each position. For a project in
 * RecommendationController's removed set, bind shows a removed overlay; otherwise it hides the
 * overlay and fills in the content. Taps leave through the callbacks: onClick gets position,
 * screen location and scaled size, onPremiumClicked gets locked premium projects, and
 * onRecommendedActionClicked fires when the popup entry is chosen.
 */
package com.telvono.network.immersivefeed.adapter

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.utils.BackgroundEffectsUtil
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.utils.BAViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * onRecommendedActionClicked is optional; when it is null, choosing the popup entry still shows
 * the removed overlay but reports to no one.
 */
class SplitFeedViewHolder(
    private val binding: ItemViewUserActivityBinding,
    private val onClick: (Int, IntArray, Int, Int) -> Unit,
    private val onRecommendedActionClicked: ((Int) -> Unit)? = null,
    private val onPremiumClicked: (Project) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Position from the last bind; the popup listener and onProjectItemClick read this field at
     * click time, so they report the current binding, not the first one.
     */
    private var itemPos: Int = 0

    /**
     * Created once per holder and reused across binds; its anchor, adapter and width are set in
     * initMoreOptionsWindow.
     */
    private val moreOptionsWindow = ListPopupWindow(binding.root.context)

    init {
        initMoreOptionsWindow()
        binding.root.setOnTouchListener(BackgroundEffectsUtil.scaleDownTouchListener())
        binding.recommendedActionButton.setOnTouchListener(BackgroundEffectsUtil.scaleDownTouchListener())
        // The button only opens the popup, which is anchored to binding.recommendedAction rather
        // than to this button.
        binding.recommendedActionButton.setOnClickListener {
            moreOptionsWindow.show()
        }

        val recommendedActionBlurRadius = 20f
        val projectActionBlurRadius = 25f
        // Both blur views sample the card root and redraw automatically; setActivityAction later
        // enables each only while its label is shown.
        binding.projectActionBlur.setupWith(binding.root as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
            .setBlurRadius(projectActionBlurRadius)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
        binding.recommendedActionBlur.setupWith(binding.root as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
            .setBlurRadius(recommendedActionBlurRadius)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
        // setMargins takes pixels, so tablets get 10 px on each side; if the params are not
        // RecyclerView.LayoutParams, the safe cast yields null and nothing changes.
        if (BehanceNetworkApplication.isTablet())
            (binding.userActivityCard.layoutParams as? RecyclerView.LayoutParams)?.setMargins(10, 10, 10, 10)
    }

    /**
     * A null project updates only the tag and position and leaves the views as last bound. A
     * removed project shows only the overlay, and its title, cover and actions are not rebound.
     */
    fun bind(project: Project?, itemPos: Int) {
        binding.root.tag = itemPos
        this.itemPos = itemPos
        project?.let {
            if (RecommendationController.getInstance().removedProjects.contains(it.id)) {
                setRemovedUi()
            } else {
                resetUi()
                setProjectInfo(it)
                setActivityAction(it)
            }
        }
    }

    private fun initMoreOptionsWindow() {
        moreOptionsWindow.anchorView = binding.recommendedAction
        val items = arrayOf(
            binding.root.context.resources.getString(R.string.activity_feed_recommendation_negative_feedback)
        )
        val adapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            items
        )
        moreOptionsWindow.setAdapter(adapter)
        moreOptionsWindow.isModal = true
        // The width comes from measuring the adapter's rows, so the popup fits the feedback text.
        val width = BAViewUtil.measureContentWidth(binding.root.context, adapter)
        moreOptionsWindow.contentWidth = width
        // Position 0 is the only entry, the negative-feedback string. Choosing it fades in the
        // overlay and then reports itemPos. The popup is dismissed after any choice.
        moreOptionsWindow.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                animateRemovedUi()
                onRecommendedActionClicked?.invoke(itemPos)
            }
            moreOptionsWindow.dismiss()
        }
    }

    private fun animateRemovedUi() {
        // The overlay starts transparent but visible, so the 200 ms fade from alpha 0 to 1 can be
        // seen.
        binding.removedView.alpha = 0f
        binding.removedView.visibility = View.VISIBLE
        binding.removedView.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction { binding.removedView.visibility = View.VISIBLE }
            .start()
    }

    private fun resetUi() {
        binding.removedView.visibility = View.GONE
    }

    private fun setRemovedUi() {
        binding.removedView.visibility = View.VISIBLE
    }

    private fun setProjectInfo(project: Project) {
        // The first palette colour, forced to full alpha, fills the cover background under the
        // Glide image. With no colours, the previous background stays.
        if (project.colors.isNotEmpty()) {
            val color = project.colors[0]
            binding.projectCover.setBackgroundColor(Color.argb(255, color.r, color.g, color.b))
        }
        binding.projectTitle.text = project.name
        binding.projectAuthor.text = project.getOwnerString(binding.root.context)
        // The click listener is replaced on every bind because it depends on premium status. Only
        // isPremium == 1 without user premium shows the label and sends taps to onPremiumClicked;
        // every other case opens the project.
        if (project.isPremium == 1) {
            if (Extensions.userHasPremium(project)) {
                binding.premiumText.visibility = View.GONE
                binding.root.setOnClickListener {
                    onProjectItemClick()
                }
            } else {
                binding.premiumText.visibility = View.VISIBLE
                binding.root.setOnClickListener {
                    onPremiumClicked(project)
                }
            }
        } else {
            binding.premiumText.visibility = View.GONE
            binding.root.setOnClickListener {
                onProjectItemClick()
            }
        }
        Glide.with(binding.projectCover.context).load(Uri.parse(project.covers.getBestCoverImageForFeed()))
            .into(binding.projectCover)

        Glide.with(binding.avatar.context)
            .load((project.owners[0] as BehanceUser).images.getImageUrlForSize(115))
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatar)
    }

    /**
     * Reports the on-screen top-left and a size scaled by scaleX; for example, measured 400x300 at
     * scaleX 0.95 gives width 380 and height 285.
     */
    private fun onProjectItemClick() {
        val locations = intArrayOf(0, 0)
        binding.root.getLocationOnScreen(locations)
        val height = binding.root.measuredHeight * binding.root.scaleX
        val width = binding.root.measuredWidth * binding.root.scaleX
        onClick.invoke(itemPos, locations, width.toInt(), height.toInt())
    }

    /**
     * Every indicator is hidden first because holders are recycled; the when branch then shows
     * only what the feed type needs. FEATURED with no features, and unlisted types, show none.
     */
    private fun setActivityAction(project: Project) {
        binding.newProjectIndicator.visibility = View.GONE
        binding.ribbonView.visibility = View.GONE
        setProjectActionVisibility(false)
        setRecommendedActionVisibility(false)
        when (project.projectFeedItem.type) {
            AdobePublishFeedItem.FeedItemType.PUBLISHED -> {
                binding.newProjectIndicator.visibility = View.VISIBLE
            }
            AdobePublishFeedItem.FeedItemType.FEATURED -> {
                val feature = project.features.firstOrNull()
                feature?.let {
                    binding.ribbonView.visibility = View.VISIBLE
                    GlideApp.with(itemView)
                        .asBitmap()
                        .load(it.site.ribbon.image2x)
                        .fitCenter()
                        .into(binding.ribbonView)
                }
            }
            // Recommended items get both the "for you" caption and the button that opens the
            // negative-feedback popup.
            AdobePublishFeedItem.FeedItemType.RECOMMENDED -> {
                setProjectActionVisibility(true)
                binding.projectAction.text =
                    itemView.resources.getString(R.string.activity_feed_for_you)
                setRecommendedActionVisibility(true)
            }
            AdobePublishFeedItem.FeedItemType.APPRECIATED -> {
                setProjectActionVisibility(true)
                binding.projectAction.text = itemView.resources.getString(
                    R.string.activity_feed_action_appreciated_by,
                    project.projectFeedItem.actor.displayName
                )
            }
            else -> {}
        }
    }

    /**
     * The blur is enabled only while its view is visible.
     */
    private fun setRecommendedActionVisibility(isVisible: Boolean) {
        binding.recommendedAction.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.recommendedActionBlur.setBlurEnabled(isVisible)
    }

    private fun setProjectActionVisibility(isVisible: Boolean) {
        binding.projectAction.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.projectActionBlur.setBlurEnabled(isVisible)
    }
}
