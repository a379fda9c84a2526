/*
 * Shows a titled list of teams using the social-media section layout. showTeams sets the title as
 * an accessibility heading and binds a new TeamListAdapter, given the action listener and holding
 * the teams. The list uses a vertical layout with nested scrolling off.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.databinding.ViewUserInfoSocialMediaBinding
import com.telvono.behancefoundation.data.user.Team
import com.telvono.network.profile.data.ProfileDetailActionListenerProject

internal class UserTeamView : ConstraintLayout {
    private val teamBinding: ViewUserInfoSocialMediaBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        teamBinding = ViewUserInfoSocialMediaBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showTeams(title : String, actionListener : ProfileDetailActionListenerProject, teams : List<Team>) {
        teamBinding.titleView.text = title
        ViewCompat.setAccessibilityHeading(teamBinding.titleView, true)

        // The listener is passed into the adapter, and each call replaces the previous adapter and
        // its list.
        val adapter = TeamListAdapter(actionListener)
        adapter.submitList(teams)
        teamBinding.socialList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

}
