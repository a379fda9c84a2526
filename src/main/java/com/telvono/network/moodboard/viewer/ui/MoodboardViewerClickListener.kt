/*
 * Carries out one of three click actions for the moodboard viewer, chosen by the action code given
 * at construction: an overflow popup menu, a search or explore launch, or a retry of the listing.
 * Which menu items show depends on whether the current user owns the moodboard. Menu selections
 * are sent to the fragment, which acts as the popup's item click listener.
 */
package com.telvono.network.moodboard.viewer.ui

import android.view.View
import android.widget.PopupMenu
import com.telvono.behance.R
import com.telvono.network.SearchAction
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import com.telvono.network.ui.utils.BehanceActivityLauncher
import android.os.Bundle

class MoodboardViewerClickListener(
        private val fragment: MoodboardViewerFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            ACTION_OVERFLOW -> {
                val popupMenu = PopupMenu(fragment.requireContext(), fragment.binding.backButton)
                val menuInflater = popupMenu.menuInflater
                menuInflater.inflate(R.menu.menu_moodboard_viewer, popupMenu.menu)
                val isOwner = fragment.isOwnedByCurrentUser
                // Owners never see the follow item. For anyone else, its title is set from the
                // follow state and it is shown only once that state is known; until then it keeps
                // the visibility from the menu resource.
                popupMenu.menu.findItem(R.id.action_follow_moodboard)?.run {
                    if (isOwner)
                        isVisible = false
                    else fragment.viewModel.listing?.isFollowing?.value?.let {
                        title = fragment.resources.getText(if (it) R.string.following else R.string.follow)
                        isVisible = true
                    }
                }
                popupMenu.menu.findItem(R.id.action_edit_moodboard)?.isVisible = isOwner
                popupMenu.menu.findItem(R.id.action_delete_moodboard)?.isVisible = isOwner
                popupMenu.setOnMenuItemClickListener(fragment)
                popupMenu.show()
            }
            ACTION_SEARCH -> {
                // Owners are sent to explore. Everyone else goes to collection search, with a
                // newly constructed filter set passed under the bundle key.
                if (fragment.isOwnedByCurrentUser)
                    BehanceActivityLauncher.launchExplore(fragment.requireContext())
                else {
                    val filters = ProjectPeopleTeamsFiltersSelected()
                    val bundle = Bundle().also {
                        it.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", filters)
                    }
                    BehanceActivityLauncher.launchSearch(fragment.requireContext(), SearchAction.SEARCH_COLLECTIONS, bundle)
                }
            }
            else -> {
                // Any action code other than the two constants retries the listing, and does
                // nothing if the listing or its retry is null.
                fragment.viewModel.listing?.retry?.invoke()
            }
        }
    }

    companion object {
        const val ACTION_OVERFLOW = 0
        const val ACTION_SEARCH = 1
    }
}
