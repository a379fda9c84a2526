package com.telvono.network.profile.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behance.R
import com.telvono.behancefoundation.type.UserMilestoneType

/**
 * Shows one milestone of a user full screen (MilestoneFullscreenFragment), from which its share
 * preview opens. The intent extras are the start destination's arguments
 * (MilestoneFullscreenFragmentArgs).
 */
class MilestoneFullscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_milestone_fullscreen)
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.navigation.milestone_fullscreen_nav_graph, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }

    companion object {
        /**
         * featuredMilestoneId and featuredMilestoneProjectId pick a gallery feature milestone; the
         * other milestone types pass null.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            userId: Long,
            milestoneType: UserMilestoneType,
            featuredMilestoneId: Int?,
            featuredMilestoneProjectId: Int?
        ): Intent = Intent(context, MilestoneFullscreenActivity::class.java).apply {
            setPackage(context.packageName)
            putExtra("ARG_USER_ID", userId)
            putExtra("ARG_MILESTONE_TYPE", milestoneType)
            putExtra("ARG_FEATURED_MILESTONE_ID", featuredMilestoneId?.toString())
            putExtra("ARG_FEATURED_MILESTONE_PROJECT_ID", featuredMilestoneProjectId?.toString())
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            userId: Long,
            milestoneType: UserMilestoneType,
            featuredMilestoneId: Int?,
            featuredMilestoneProjectId: Int?
        ): Intent = newIntent(context, userId, milestoneType, featuredMilestoneId, featuredMilestoneProjectId)
    }
}
