package com.telvono.becore.utils

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The look of the status and navigation bars: the app's own chrome, bars over full-screen content,
 * hidden bars, and the app theme.
 */
class SystemUiUtil {

    companion object {

        private fun controller(activity: Activity): WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)

        private fun isNightMode(activity: Activity): Boolean =
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        private fun showBars(activity: Activity, lightBars: Boolean) {
            controller(activity).apply {
                show(WindowInsetsCompat.Type.systemBars())
                isAppearanceLightStatusBars = lightBars
                isAppearanceLightNavigationBars = lightBars
            }
        }

        /** The app's chrome: bars shown, with icons that read on the theme's background. */
        @JvmStatic
        fun setupSystemUi(activity: Activity) = showBars(activity, !isNightMode(activity))

        @JvmStatic
        fun resetSystemUi(activity: Activity) = setupSystemUi(activity)

        /** Bars shown over full-screen content, with light icons. */
        @JvmStatic
        fun clearSystemUi(activity: Activity) = showBars(activity, false)

        /** Bars shown over the feed's images and videos, with light icons. */
        @JvmStatic
        fun showDynamicSystemUi(activity: Activity) = showBars(activity, false)

        @JvmStatic
        fun showSystemUi(activity: Activity) {
            controller(activity).show(WindowInsetsCompat.Type.systemBars())
        }

        /** Hides the bars; a swipe from the edge shows them for a while. */
        @JvmStatic
        fun hideSystemUi(activity: Activity) {
            controller(activity).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }

        /** Draws the content behind the bars and pads it by their size. */
        @JvmStatic
        fun applyEdgeToEdgeInsetsPadding(activity: Activity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            val content = activity.findViewById<View>(android.R.id.content) ?: return
            ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }

        /** Applies the app theme by its name: DARK_THEME, LIGHT_THEME, or the device's theme. */
        @JvmStatic
        fun switchTheme(themeName: String?) {
            AppCompatDelegate.setDefaultNightMode(
                when (themeName) {
                    "DARK_THEME" -> AppCompatDelegate.MODE_NIGHT_YES
                    "LIGHT_THEME" -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }
}
