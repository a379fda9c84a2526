/*
 * Feeds two LiveData streams into the Appreciations tab, chosen by tabIndex: index 0 toggles
 * pull-to-refresh, and any other index submits the paged projects list.
 */
package com.telvono.network.profile.ui.fragments

import androidx.paging.PagedList
import com.telvono.network.profile.data.viewItem.ProjectViewItem

class ProfileTabAppreciationsObserver(private val fragment: ProfileTabAppreciationsFragment, val tabIndex: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
       when(tabIndex) {
           0 -> {
               val isEnabled = obj as Boolean
               fragment.binding.swipeRefreshLayout.isEnabled = isEnabled
           }
           else -> {
               // The adapter is nullable, so a list that arrives before the adapter exists is
               // dropped.
               val result = obj as PagedList<ProjectViewItem>?
               fragment.adapter?.submitList(result)
           }
       }
    }
}
