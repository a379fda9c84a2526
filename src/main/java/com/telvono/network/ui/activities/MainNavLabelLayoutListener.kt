/*
 * On every global layout pass, walks the bottom navigation's menu items and posts a
 * ProjectLayoutRunnable for each item's label, tied to the navigation view. The listener does not
 * remove itself, so each later layout pass posts again for every label.
 */
package com.telvono.network.ui.activities

import android.view.ViewTreeObserver
import android.widget.TextView
import com.telvono.behance.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import tasks.ProjectLayoutRunnable

class MainNavLabelLayoutListener(
    private val activity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val bmnv = activity.binding.bottomNavigation.navigationView
        val bnMenuView = bmnv.getChildAt(0)

        // The first child is checked by type, so if it is not a BottomNavigationMenuView nothing
        // is posted.
        if (bnMenuView is BottomNavigationMenuView) {
            for (i in 0 ..< bnMenuView.childCount) {
                val itemView = bnMenuView.getChildAt(i)

                if (itemView is BottomNavigationItemView) {
                    // The item's small label, else its large one (the served material library's ids).
                    val label = itemView.findViewById<TextView?>(com.google.android.material.R.id.navigation_bar_item_small_label_view)
                        ?: itemView.findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view)

                    // If an item has neither label view, the !! throws NullPointerException.
                    // Posting runs the runnable later on the UI thread, after this callback has
                    // returned.
                    label!!.apply {
                        post(ProjectLayoutRunnable(1, this, bmnv))
                    }
                }
            }
        }
    }
}
