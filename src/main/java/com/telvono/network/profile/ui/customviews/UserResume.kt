/*
 * Shows a titled list of resume entries, reusing the social-media section layout. Construction
 * inflates that layout into this view. showResume sets the title, marks it as an accessibility
 * heading and binds a fresh ResumeListAdapter to the layout's list.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.databinding.ViewUserInfoSocialMediaBinding
import com.telvono.behancefoundation.data.user.Resume

internal class UserResume : ConstraintLayout {
    private val resumeBinding: ViewUserInfoSocialMediaBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        resumeBinding = ViewUserInfoSocialMediaBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showResume(title : String, resume : List<Resume>) {
        resumeBinding.titleView.text = title
        ViewCompat.setAccessibilityHeading( resumeBinding.titleView, true)

        // Each call builds a new adapter, so a repeat call replaces the list rather than adding to
        // it.
        val adapter = ResumeListAdapter()
        adapter.submitList( resume)
        resumeBinding.socialList.adapter = adapter
        resumeBinding.socialList.apply {
            layoutManager = LinearLayoutManager(context)
            // Keeps the list out of nested scrolling with a scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

}
