package com.telvono.network.ui.utils

import android.view.View
import androidx.fragment.app.FragmentManager
import com.telvono.behance.databinding.ActivityMainBinding

/**
 * Hides the main screen's bottom navigation while a screen is pushed on the activity's back stack
 * over the tabs, and shows it again once that stack is empty.
 */
class BottomNavVisibilityController(
    private val binding: ActivityMainBinding,
    private val fragmentManager: FragmentManager
) : FragmentManager.OnBackStackChangedListener {

    private var bottomNavHidden = false

    init {
        fragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onBackStackChanged() {
        update()
    }

    fun update() {
        bottomNavHidden = fragmentManager.backStackEntryCount > 0
        binding.bottomNavigation.navigationView.visibility = if (bottomNavHidden) View.GONE else View.VISIBLE
    }

    fun isBottomNavHidden(): Boolean = bottomNavHidden
}
