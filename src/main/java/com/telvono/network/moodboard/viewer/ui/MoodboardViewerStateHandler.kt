/*
 * Reacts to one of two state streams from the viewer fragment, chosen by the type code: a
 * whole-moodboard flag or the listing's network state. A true flag closes the screen, either by
 * finishing a MoodboardActivity host or by broadcasting an update inside the app and going back.
 * The network state decides which of the list, empty and controls groups is visible, and shows a
 * retry snackbar when a later page fails.
 */
package com.telvono.network.moodboard.viewer.ui

import android.content.Intent
import android.view.View
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.beprojects.moodboard.MoodboardViewModel
import com.telvono.network.activity.ui.MoodboardActivity
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar

class MoodboardViewerStateHandler(
        private val fragment: MoodboardViewerFragment,
        private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            STATE_WHOLE -> {
                // Only true does anything; false leaves the screen open, and a value that is not a
                // Boolean makes the cast throw.
                if (value as Boolean) {
                    if (fragment.activity is MoodboardActivity) {
                        // Inside MoodboardActivity the shared logEnabled flag is set instead of
                        // sending the broadcast.
                        MoodboardViewModel.logEnabled = true
                    } else {
                        val intent = Intent("USER_MOODBOARD_UPDATE")
                        // Setting the package limits the broadcast to receivers in this app.
                        intent.`package` = fragment.requireContext().packageName
                        fragment.requireContext().sendBroadcast(intent)
                    }
                    // A MoodboardActivity host is finished outright; any other host goes back
                    // through its dispatcher, so its own back handling runs.
                    if (fragment.activity is MoodboardActivity)
                        fragment.activity?.finish()
                    else fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            else -> {
                val networkState = value as NetworkState
                val binding = fragment.binding
                when (networkState.status) {
                    Status.SUCCESS -> {
                        // On loaded content, only the list is visible.
                        binding.emptyGroup.visibility = View.GONE
                        binding.itemsList.visibility = View.VISIBLE
                        binding.controlsGroup.visibility = View.GONE
                    }
                    Status.SUCCESS_EMPTY -> {
                        // An empty board hides both the list and the error group and shows the
                        // controls group.
                        binding.controlsGroup.visibility = View.VISIBLE
                        binding.itemsList.visibility = View.GONE
                        binding.emptyGroup.visibility = View.GONE
                        val exploreMoreWorkButton = binding.titleView

                        // Shown only when the signed-in user is one of the moodboard's owners
                        exploreMoreWorkButton.visibility =
                                if (fragment.viewModel.listing?.info?.value?.owners?.any {owner -> BehanceUserManager.instance.currentUser?.id?.let { it == owner.id } == true } == true)
                                    View.VISIBLE else View.GONE
                    }
                    Status.FAILED -> {
                        binding.emptyGroup.visibility = View.VISIBLE
                        binding.itemsList.visibility = View.GONE
                        binding.controlsGroup.visibility = View.GONE
                    }
                    // A failed later page leaves the current visibility unchanged and only shows a
                    // snackbar whose action retries the listing.
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        NetworkErrorSnackBar.make(binding.root).apply {
                            setActionClickListener { fragment.viewModel.listing?.retry?.invoke() }
                            show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val STATE_WHOLE = 0
    }
}
