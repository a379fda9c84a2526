/*
 * Feeds two LiveData streams into the Moodboards tab, chosen by tabIndex: index 0 toggles
 * pull-to-refresh, and any other index submits the paged moodboards list.
 */
package com.telvono.network.profile.ui.fragments

import androidx.paging.PagedList
import com.telvono.behancefoundation.data.profile.ProfileMoodboard

class ProfileTabMoodboardsObserver(private val fragment: ProfileTabMoodboardsFragment, val tabIndex: Int): (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when(tabIndex) {
            0 -> {
                val isEnabled = obj as Boolean
                fragment.binding.swipeRefreshLayout.isEnabled = isEnabled
            }
            else -> {
                // A null PagedList is passed through to the adapter unchanged. Nothing happens
                // while the adapter is null.
                val result = obj as PagedList<ProfileMoodboard>?
                fragment.adapter?.submitList(result)
            }
        }
    }
}
