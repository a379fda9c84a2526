/*
 * Shows the hire creatives screen full screen: it draws edge to edge, hides the navigation bar,
 * inflates its data-bound layout and records HIRE_ALL as the analytics navigation state.
 */
package com.telvono.network.hire

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityHireCreativesBinding
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.ui.activities.BehanceAbstractActivity

class HireCreativesActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // The hidden navigation bar comes back briefly when the user swipes from the screen edge.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        val binding = DataBindingUtil.setContentView<ActivityHireCreativesBinding>(this, R.layout.activity_hire_creatives)

        // Analytics: set HIRE_ALL as the navigation state
        HeartbeatHelper.setNavStack("HIRE_ALL")

    }

    companion object {
    }
}
