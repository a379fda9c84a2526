/*
 * Runs as a Runnable on a ProjectFragment, and its kind picks one of two steps. TRANSITION hides
 * the transition helper and starts a 200 ms fade of the details view. That fade's end action is a
 * second updater of kind DETAILS_ANIMATION, which then hides the details view. TRANSITION also
 * builds the projects pager adapter and binds it to the paged list from the fragment's
 * ProjectListViewModel. It then opens the pager at the fragment's current position. If there is no
 * model or list, it triggers back navigation instead.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.view.View
import androidx.core.view.children
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.ui.adapters.ProjectsPagerAdapter
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView

class ProjectPagerUpdater(fragment: ProjectFragment, type: Int) : Runnable {

    private val kind = type
    private val fragment: ProjectFragment = fragment

    override fun run() {
        // Any kind other than TRANSITION only hides the details view, which is how the fade's end
        // action finishes.
        when (kind) {
            TRANSITION -> {
                fragment.let { fragment ->
                    fragment.binding.transitionHelperView.visibility = View.GONE
                    fragment.binding.detailsView
                        .animate()
                        .alpha(0f)
                        .setDuration(200)
                        .withEndAction(ProjectPagerUpdater(fragment, DETAILS_ANIMATION))
                        .start()

                    /** Adapter initialization and listener configuration */
                    val immersiveFeed = fragment.immersiveFeed
                    fragment.projectsPagerAdapter = ProjectsPagerAdapter(
                        fragment.eventCallbacks,
                        fragment.pagerOptions,
                        fragment,
                        fragment,
                        immersiveFeed,
                        fragment.pageSource
                    )

                    /** The project list view model supplies the paged projects for the pager */
                    val projectPagerModel: ProjectListViewModel? = fragment.getProjectListViewModel()
                    // Both the model and its list must exist; otherwise, the else branch leaves
                    // the screen through back navigation.
                    val pagedList = projectPagerModel?.projects
                    if (projectPagerModel != null && pagedList != null) {

                        fragment.projectsPagerAdapter?.let { adapter: ProjectsPagerAdapter ->

                            val callback = adapter.pagerCallback
                            // Moves the adapter's weak callback from any earlier list to this one,
                            // so updates to the paged list reach the adapter, and a list that has
                            // been replaced no longer notifies it.
                            adapter.pagedList?.removeWeakCallback(callback)
                            adapter.pagedList = pagedList
                            pagedList.addWeakCallback(null, callback)
                            adapter.notifyDataSetChanged()
                        }

                        fragment.binding.pager.adapter = fragment.projectsPagerAdapter
                        // A limit of 0 keeps the pager from building extra pages beyond the one
                        // shown.
                        fragment.binding.pager.offscreenPageLimit = 0

                        // The entry may be null, for example a placeholder not yet loaded. In that
                        // case, the model's activeItem is left as it was.
                        val initialProject = pagedList[fragment.currentPosition]
                        initialProject?.let { project: Project ->

                            projectPagerModel.activeItem = project
                        }

                        // Opens the pager at the saved position without animation, then attaches a
                        // listener that follows later page changes.
                        fragment.binding.pager.setCurrentItem(fragment.currentPosition, false)
                        fragment.binding.pager.addOnPageChangeListener(ProjectPageChangeListener(
                            fragment))

                        /** Do this so initial view is visible */
                        for (view: View in fragment.binding.pager.children) {
                            if (view is ProjectDetailsView) {
                                view.onScreen = view.position == fragment.binding.pager.currentItem
                            }
                        }

                    } else {
                        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    // The pager is made visible in both branches, including the back-navigation
                    // case.
                    fragment.binding.pager.visibility = View.VISIBLE
                }
            }

            else -> fragment.binding.detailsView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * TRANSITION does the full setup; DETAILS_ANIMATION only hides the details view after the
         * fade.
         */
        const val TRANSITION: Int = 0
        const val DETAILS_ANIMATION: Int = 1
    }
}
