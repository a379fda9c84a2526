/*
 * Shows one website link row. Construction inflates the link layout into this view. setWebsite
 * writes the address text, gives the row container a selectable background and sets on it a
 * ProfileLinkClickListener built with this view and the same address.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemUserInfoLinkBinding

internal class UserWebsiteView : ConstraintLayout {
    private val  linkBinding: ListItemUserInfoLinkBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultValue
    ) : super(context, attrs, defStyleAttr) {
        linkBinding = ListItemUserInfoLinkBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setWebsite(website: String) {
        linkBinding.linkView.text = website
        with(linkBinding.containerLayout) {
            background = ResourcesCompat.getDrawable(this@UserWebsiteView.resources, R.drawable.selectable_item_background_light_gray, null)
            // Each call replaces the container's previous click listener, so the handler matches
            // the latest text.
            setOnClickListener(ProfileLinkClickListener(3, this@UserWebsiteView,website))
        }
    }

    companion object{
        private const val defaultValue = 0
    }
}
