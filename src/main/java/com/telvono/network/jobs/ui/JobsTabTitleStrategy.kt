/*
 * Labels each tab with the JobsTabItem at the same position, resolving its labelResId through the
 * tab view's resources.
 */
package com.telvono.network.jobs.ui

import com.telvono.network.jobs.data.JobsTabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class JobsTabTitleStrategy(val tabItems: List<JobsTabItem>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position must be a valid index into tabItems; more tabs than items throws
        // IndexOutOfBoundsException.
        val titleRes = tabItems[position].labelResId
        val tabView = tab.view
        if (tabView == null) {
            throw IllegalArgumentException(
                "Tab not attached to a TabLayout"
            )
        }
        tab.setText(tabView.getResources().getText(titleRes))
    }
}
