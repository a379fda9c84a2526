/*
 * Observes three streams of the Drafts tab, selected by tabIndex: the projects list (index 1),
 * whether pull-to-refresh is enabled (index 0), and the request's NetworkState for any other
 * index. The state branch first checks connectivity. When offline, it chooses only between a retry
 * snackbar and the no-network empty view. When online, it maps each status to a problem view, an
 * empty state, a toast, the spinner or the content.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.ui.base.BaseProfileFragment

class ProfileTabDraftsStateObserver(private val fragment: ProfileTabDraftsFragment, val tabIndex: Int) : (Any?) -> Unit {

    companion object {
        /**
         * Used as the tabIndex that marks the projects-list stream.
         */
        const val PROFILE_APPRECIATION_PROJECTS_LIST_INDEX = 1

    }

    override fun invoke(obj: Any?) {
        when(tabIndex) {
            PROFILE_APPRECIATION_PROJECTS_LIST_INDEX -> {
                // The ProjectViewItem list is copied into a new mutable list typed as
                // ProfileProjects before it goes to the adapter. A null list stays null.
                val result = obj as List<ProjectViewItem>?
                fragment.adapter.submitList(result?.toMutableList<ProfileProjects>())
            }
            0 -> {
                val isEnabled = obj as Boolean
                fragment.binding.swipeRefreshLayout.isEnabled = isEnabled
            }
            else -> {
                val state = obj as NetworkState
                val status = state.status
                // The progress bar is visible only while the status is RUNNING.
                fragment.binding.progressBar.visibility = if (status == Status.RUNNING) View.VISIBLE else View.GONE
                // The pull-to-refresh spinner is stopped for every state, so each new state ends a
                // refresh gesture.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                // Connectivity is checked before the status. When offline, only a failed next page
                // is told apart from every other status.
                if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    when (status) {
                        // Index 2 makes the snackbar's retry call getDraftProjects on this
                        // fragment's view model.
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // Let the parent profile screen offer a retry of the drafts request
                            (fragment.parentFragment as? BaseProfileFragment<*>)?.showNetworkErrorSnackBar(
                                ProfileTabActionFunction(fragment, 2),
                                {}
                            )
                        }
                        else -> {
                            // Apart from a failed next page, every offline status hides the list
                            // and replaces it with the no-network view.
                            val emptyStatesView = fragment.binding.emptyStatesView
                            emptyStatesView.visibility = View.VISIBLE
                            emptyStatesView.setNoNetworkActionText(fragment.getString(2132085039))
                            emptyStatesView.setNoNetworkDescriptionText(fragment.getString(2132085037))
                            emptyStatesView.showNoNetwork()
                            fragment.binding.recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    when (status) {
                        Status.FAILED -> {
                            fragment.binding.progressBar.visibility = View.GONE
                            fragment.binding.recyclerView.visibility = View.GONE
                            val emptyStatesView = fragment.binding.emptyStatesView
                            emptyStatesView.visibility = View.VISIBLE
                            emptyStatesView.setProblemConnectingDescriptionText(fragment.getString(2132085037))
                            emptyStatesView.showProblem()
                        }
                        // An empty result also asks the activity view model to reload its info
                        // before the empty state is shown.
                        Status.SUCCESS_EMPTY -> {
                            fragment.getActivityViewModel()?.loadInfo()
                            fragment.showEmptyState(fragment.getString(2132085050), null)
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // The formatted message gets an empty string when the state has no
                            // msg.
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(2132084165, state.msg ?: ""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Status.RUNNING -> {
                            fragment.binding.progressBar.visibility = View.VISIBLE
                        }
                        else -> fragment.showContent()
                    }
                }
            }
        }

    }
}
