/*
 * Shows a team list item on the fragment. Every kind, including 0, calls showItem with the value
 * cast to ViewPagerItem, so the kind does not change the behavior.
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.network.profile.data.viewItem.ViewPagerItem

class ViewPagerTeamListHandler(
    private val fragment : ViewPagerTeamListFragment,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = p1
when (kind) {
0 -> {
val item = value as ViewPagerItem
        fragment.showItem(item)
}
else -> {
val item = value as ViewPagerItem
        fragment.showItem(item)
}
}

    }
}
