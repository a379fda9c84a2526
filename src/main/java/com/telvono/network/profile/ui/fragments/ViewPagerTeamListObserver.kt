/*
 * A LiveData observer that turns pull-to-refresh on the team list on or off to match the Boolean
 * it receives. Any non-Boolean value fails the cast.
 */
package com.telvono.network.profile.ui.fragments

import androidx.lifecycle.Observer

class ViewPagerTeamListObserver(
    private val fragment : ViewPagerTeamListFragment
): Observer<Any?> {
    override fun onChanged(value: Any?) {
        val isEnabled: Boolean = value as Boolean
            fragment.binding.swipeRefreshLayout.let {
                it.isEnabled = isEnabled
                }
        }
}
