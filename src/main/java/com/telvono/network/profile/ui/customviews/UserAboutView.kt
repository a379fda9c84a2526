/*
 * Shows a titled about section. The title becomes an accessibility heading, and each map entry
 * becomes a row in a list that does not scroll on its own.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.databinding.ViewUserInfoSocialMediaBinding

class UserAboutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserInfoSocialMediaBinding = ViewUserInfoSocialMediaBinding.inflate(LayoutInflater.from(context), this)

    fun populateAbout(title: String, aboutInfo: Map<String, String>) {

        binding.titleView.text = title
        ViewCompat.setAccessibilityHeading(binding.titleView, true)
        val listAboutInfo = ArrayList<About>()
        // Entries become About items in the map's iteration order, with keys as titles and values
        // as text.
        aboutInfo.forEach { (title, value) -> listAboutInfo.add(About(title,value)) }
        // Each call builds a new adapter, which replaces the previous one on socialList.
        val linkListAdapter = AboutListAdapter().apply {
            submitList(listAboutInfo)
        }
        binding.socialList.apply {
            adapter = linkListAdapter
            layoutManager = LinearLayoutManager(this.context)
            // With nested scrolling off, the list does not scroll on its own inside a scrolling
            // parent.
            isNestedScrollingEnabled = false

        }
    }
}
