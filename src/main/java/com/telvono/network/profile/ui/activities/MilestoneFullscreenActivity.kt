package com.telvono.network.profile.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityMilestoneFullscreenBinding
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * One milestone of a user full screen (MilestoneFullscreenFragment), from which it can be shared
 * (MilestoneSharePreviewFragment); the two screens form the milestone navigation graph.
 */
class MilestoneFullscreenActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMilestoneFullscreenBinding>(this, R.layout.activity_milestone_fullscreen)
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
         * The milestone of the given type of the user; featureId and projectId name a featured
         * milestone's feature and project, when it has them.
         */
        @JvmStatic
        fun createIntent(context: Context, userId: Long, milestoneType: UserMilestoneType, featureId: Int?, projectId: Int?): Intent =
            Intent(context, MilestoneFullscreenActivity::class.java).apply {
                setPackage(context.packageName)
                putExtra("ARG_USER_ID", userId)
                putExtra("ARG_MILESTONE_TYPE", milestoneType)
                putExtra("ARG_FEATURED_MILESTONE_ID", featureId?.toString())
                putExtra("ARG_FEATURED_MILESTONE_PROJECT_ID", projectId?.toString())
            }

        @JvmStatic
        fun newIntent(context: Context, userId: Long, milestoneType: UserMilestoneType, featureId: Int?, projectId: Int?): Intent =
            createIntent(context, userId, milestoneType, featureId, projectId)
    }
}
