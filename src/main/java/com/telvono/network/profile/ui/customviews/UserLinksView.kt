/*
 * Shows a titled, bordered list of profile links with dividers between rows. populateLinks can run
 * repeatedly: each call installs a new LinksListAdapter and swaps the divider decoration tracked
 * in dividerDecoration, so dividers do not stack.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserInfoSocialMediaBinding
import com.telvono.behancefoundation.data.user.Link

/**
 * Custom view showing a titled list of profile links.
 */
class UserLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserInfoSocialMediaBinding = ViewUserInfoSocialMediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until the first populateLinks call; afterwards it holds the decoration currently
     * attached to socialList.
     */
    private var dividerDecoration: DividerItemDecoration? = null

    fun populateLinks(title: String, links: List<Link>) {

        binding.titleView.text = title
        // Marking the title as a heading lets screen readers navigate to it.
        ViewCompat.setAccessibilityHeading(binding.titleView, true)
        val linkListAdapter = LinksListAdapter().apply {
            submitList(links)
        }
        binding.socialList.apply {
            adapter = linkListAdapter
            layoutManager = LinearLayoutManager(this.context)
            isNestedScrollingEnabled = false
            background = ResourcesCompat.getDrawable(resources, R.drawable.white_borderless_rect_5, null)
        }
        // DividerItemDecoration.VERTICAL draws a line below each item in a vertical list.
        val itemDecoration = DividerItemDecoration(binding.socialList.context, DividerItemDecoration.VERTICAL)
        // Custom divider drawable, applied only when it resolves
        ContextCompat.getDrawable(binding.socialList.context, R.drawable.line_05)?.let {
            itemDecoration.setDrawable(it)
        }
        // The previous decoration must be removed first, because otherwise each call would add
        // another divider drawn over the earlier ones.
        dividerDecoration?.let { binding.socialList.removeItemDecoration(it) }
        dividerDecoration = itemDecoration
        binding.socialList.addItemDecoration(itemDecoration)
    }
}
