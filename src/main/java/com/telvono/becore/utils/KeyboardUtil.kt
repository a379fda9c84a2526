package com.telvono.becore.utils

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells an activity when the soft keyboard opens or closes.
 */
object KeyboardUtil {

    interface KeyboardDisplayListener {
        /** The keyboard has opened. */
        fun onKeyboardChanged()

        /** The keyboard has closed. */
        fun onKeyboardHidden()
    }

    /** Follows the keyboard of an activity that is its own listener, from each layout pass of its window. */
    @JvmStatic
    fun <T> listen(activity: T) where T : Activity, T : KeyboardDisplayListener {
        val root = activity.window.decorView
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (visible != shown) {
                shown = visible
                if (visible) activity.onKeyboardChanged() else activity.onKeyboardHidden()
            }
        })
    }
}
