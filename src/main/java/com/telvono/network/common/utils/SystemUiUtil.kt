/*
 * Sets how an activity's system bars look by writing directly to its window: bar colors, the
 * light-icon visibility flags and the translucency flags. All functions are static helpers in the
 * companion object and keep no state, so each call only changes the window settings it touches.
 * Most start by resetting systemUiVisibility to 0, which removes any light-icon flags set by an
 * earlier call. None of them shows navigation bars again after immersiveMode hides them.
 */
package com.telvono.network.common.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.telvono.becore.R

class SystemUiUtil {
    companion object {

        fun showWhiteSystemUi(activity: Activity) {
            //Show status bar with dark text and black arrows
            activity.window.decorView.systemUiVisibility = 0
            // The reset above makes this OR produce exactly the two light flags, which give dark
            // icons that stay readable on the white bars set below.
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            // The solid colors assigned below are not drawn while the translucent flags are set,
            // so both flags are cleared first.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.appWhite)
            activity.window.navigationBarColor =
                ContextCompat.getColor(activity, R.color.appWhite)
        }

        fun showBlackSystemUi(activity: Activity) {
            //Show status bar with dark text and dark arrows
            activity.window.decorView.systemUiVisibility = 0
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar color comes from the behance module's resources, while the navigation
            // bar color below comes from becore.
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, com.telvono.behance.R.color.black)
            activity.window.navigationBarColor =
                ContextCompat.getColor(activity, R.color.bePrimaryBackground)
        }

        fun immersiveMode(activity: Activity, view: View) {
            // The controller is built from both the window and the given view, so callers must
            // pass a view attached to this activity.
            val windowsInsetController = WindowInsetsControllerCompat(activity.window, view)
            // Only the navigation bars are hidden; the status bar stays visible and is painted
            // appBlack below.
            windowsInsetController.hide(WindowInsetsCompat.Type.navigationBars())
            activity.window.navigationBarColor = activity.resources.getColor(com.telvono.sdk.R.color.transparent, null)
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.appBlack)
            activity.window.navigationBarColor =
                ContextCompat.getColor(activity, R.color.appBlack)
        }

        fun makeSystemUiBlack(activity: Activity) {
            activity.window.navigationBarColor =
                ContextCompat.getColor(activity, R.color.appBlack)
            // With the visibility flags reset to 0 and no light flags added back, the bar icons
            // are drawn light against the black bars.
            activity.window.decorView.systemUiVisibility = 0
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.appBlack)
        }

        fun projectViewerSystemUi(activity: Activity) {
            //Show status bar with white text and white arrows
            activity.window.decorView.systemUiVisibility = 0
            // Passing the same flag as both value and mask sets only the translucent-navigation
            // bit. Translucent status is not touched, so it keeps whatever state an earlier call
            // left.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.appBlack)
        }
    }


}
