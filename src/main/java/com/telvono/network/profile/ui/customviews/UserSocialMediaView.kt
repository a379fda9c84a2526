/*
 * Shows a titled, vertical list of social links with dividers. showSocialLinks sets the title as
 * an accessibility heading and builds a new SocialMediaListAdapter from the given links. It then
 * configures the list's adapter, layout, background and divider. Repeat calls replace the list
 * contents, while the divider is added only once.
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
import com.telvono.behancefoundation.data.user.SocialLinks

class UserSocialMediaView : ConstraintLayout {
    private val socialMediaBinding: ViewUserInfoSocialMediaBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The two-argument inflate adds the layout's views to this view as their parent.
        socialMediaBinding = ViewUserInfoSocialMediaBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showSocialLinks(title : String, socialLinks : List<SocialLinks>) {
        socialMediaBinding.titleView.text = title
        ViewCompat.setAccessibilityHeading(socialMediaBinding.titleView, true)

        val adapter = SocialMediaListAdapter()
        adapter.submitList( socialLinks)
        socialMediaBinding.socialList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            // The selectable background is set on the whole list, not on each row.
            background = ResourcesCompat.getDrawable(resources, R.drawable.selectable_item_background_light_gray, null)
            // The count check stops repeat calls from stacking another divider on top of the
            // first.
            if (itemDecorationCount == 0) addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // Keep the default divider when the custom one can't be loaded
                    ContextCompat.getDrawable(context, R.drawable.address_divider_shape)?.let { setDrawable(it) }
                })
        }
    }
}
