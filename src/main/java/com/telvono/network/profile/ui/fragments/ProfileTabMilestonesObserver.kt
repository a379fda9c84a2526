/*
 * Observes two streams of the Milestones tab, chosen by tabIndex. Index 0 receives a milestone
 * type: it finds that type's horizontal list in the loaded milestones and opens the view-all
 * screen with the user id, title resource and milestones. Any other index receives the ResultState
 * of the milestones list and switches between list, error and loading views.
 */
package com.telvono.network.profile.ui.fragments

import android.content.Intent
import android.view.View
import com.telvono.becore.data.ResultState
import com.telvono.network.profile.data.ProfileMilestonesAdapterItem
import com.telvono.network.profile.ui.activities.ProfileMilestonesViewAllActivity
import java.util.ArrayList

class ProfileTabMilestonesObserver(private val fragment: ProfileTabMilestonesFragment,
                                   private val tabIndex: Int): (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when(tabIndex) {
            0 -> {
                val type = obj as ProfileMilestonesAdapterItem.ProfileMilestoneType
                with(fragment) {
                    // Only a Success state is searched. Any other state yields null, and then no
                    // screen is opened.
                    val milestonesListToDisplay = viewModel.milestones.value.let { milestonesListState ->
                        when (milestonesListState) {
                            is ResultState.Success<*> ->
                                milestonesListState.data as List<ProfileMilestonesAdapterItem>?
                            else -> null
                        }
                    }?.firstOrNull {
                        // Only horizontal-list items can match, and the first one whose type
                        // equals the tapped type is used.
                        if (it is  ProfileMilestonesAdapterItem.MilestoneHorizontalList) {
                            it.milestoneType == type
                        } else {
                            false
                        }
                    } as ProfileMilestonesAdapterItem.MilestoneHorizontalList?

                    milestonesListToDisplay?.let {
                        val context = requireContext()
                        val intent = Intent(context, ProfileMilestonesViewAllActivity::class.java)
                        // When profileInfo or its id is missing, 0 is sent as the user id.
                        intent.putExtra("INTENT_EXTRA_USER_ID", fragment.profileInfo?.id ?: 0L)
                        intent.putExtra("INTENT_EXTRA_TITLE_RES_ID", it.milestoneTypeTitleResId)
                        // The milestones are copied into an ArrayList because
                        // putParcelableArrayListExtra takes only that type.
                        intent.putParcelableArrayListExtra("INTENT_EXTRA_MILESTONES", ArrayList(it.milestones))
                        context.startActivity(intent)
                    }
                }
            }
            else -> {
                val result = obj as ResultState<List<ProfileMilestonesAdapterItem>>?
                with(fragment) {
                    // A Success with null data is treated as an error with no message.
                    if (result is ResultState.Success) {
                        result.data?.let {
                            with(fragment.binding) {
                                progressBar.visibility = View.GONE
                                emptyStatesView.visibility = View.GONE
                                swipeRefresh.visibility = View.VISIBLE
                            }
                            adapter?.submitList(it)
                        } ?: run {
                            showError(null)
                        }
                    } else if (result is ResultState.Error) {
                        // SHOW ERROR SCREEN
                        showError(result.message)
                    } else {
                        // Any state that is neither Success nor Error, null included, is shown as
                        // loading, with the list and the empty view hidden.
                        with(fragment.binding) {
                            progressBar.visibility = View.VISIBLE
                            emptyStatesView.visibility = View.GONE
                            swipeRefresh.visibility = View.GONE
                        }

                    }
                }
            }
        }
    }
}
