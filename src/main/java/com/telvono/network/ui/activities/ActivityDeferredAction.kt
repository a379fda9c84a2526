package com.telvono.network.ui.activities

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.beprojects.viewer.ui.fragments.ProjectListViewModel

/**
 * The expected class of target depends on type: an HTMLContentRendererV2Activity for 1, and a
 * MainActivity otherwise. A mismatch throws
 * ClassCastException.
 */
class ActivityDeferredAction(
    private val target: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                activity.binding.cardView.visibility = View.GONE

                //If a project is expanded, close it:
                val projectDetailContainer =
                    activity.supportFragmentManager.findFragmentById(R.id.main_action_container)
                // Only a visible project fragment is closed. The view model is touched only in
                // that case.
                if (projectDetailContainer != null && projectDetailContainer.isVisible) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.remove(projectDetailContainer)
                    transaction.commit()

                    // Once the project is closed, the shared view model has no project list and
                    // reports back to the activity.
                    val viewModel = ViewModelProvider(activity)[ProjectListViewModel::class.java]
                    viewModel.projectViewListener = activity
                    viewModel.projects = null
                }
            }

            1 -> {
                val activity = target as HTMLContentRendererV2Activity
                val imsJumpToken = IMSJumpTokenUtil.createJumpToken(activity.imsTargetRedirectUri)
                // The jump URL is loaded on the UI thread.
                activity.runOnUiThread { activity.binding.webView.loadUrl(imsJumpToken) }
            }

            else -> {
                val activity = target as MainActivity
                // While an active visibility controller exists, it keeps control of the bottom nav
                // position and the pager margin.
                if (!activity.bottomNavVisibilityController.isBottomNavHidden()) {
                    //Reset the bottom nav and keep the pager clear of it
                    activity.binding.bottomNavigation.navigationView.translationY = 0.0f
                    var relativeParams =
                        activity.binding.viewPager.layoutParams as RelativeLayout.LayoutParams
                    // The bottom margin equals the nav's measured height. It is 0 if the nav has
                    // not been measured yet.
                    relativeParams.setMargins(
                        0,
                        0,
                        0,
                        activity.binding.bottomNavigation.navigationView.measuredHeight
                    ) //Note, this is only setting the bottom margin

                    // Assigning the params back makes the pager lay out again with the new margin.
                    activity.binding.viewPager.layoutParams = relativeParams
                }
            }
        }
    }
}
