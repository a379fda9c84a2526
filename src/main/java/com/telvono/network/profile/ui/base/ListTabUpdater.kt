/*
 * Applies one observed value to the list tab, with the action fixed at construction choosing the
 * target. Actions 0 and 2 show a ViewPagerItem, 1 toggles pull-to-refresh, and any other action
 * shows or hides the progress bar.
 */
package com.telvono.network.profile.ui.base

import android.view.View

import com.telvono.network.profile.data.viewItem.ViewPagerItem

// action selects which part of the list tab this instance updates
class ListTabUpdater(val fragment: BaseViewPagerProjectsFragment, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Action 0 needs a non-null ViewPagerItem, while action 2 also accepts null and
                // forwards it unchanged.
                val error = value as ViewPagerItem
                fragment.showViewPagerItem(error)
            }
            1 -> {
                // The value must be a non-null Boolean here.
                val isEnabled = value as Boolean?
                fragment.binding.swipeRefreshLayout.isEnabled = isEnabled!!
            }
            2 -> {
                val item = value as ViewPagerItem?
                fragment.showViewPagerItem(item)
            }
            else -> {
                val isLoading = value as Boolean
                with(fragment.binding) {
                    progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
