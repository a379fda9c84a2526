package com.telvono.network.inbox.ui.fragments

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Converts dp to whole pixels with the screen's density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** Shows the thread's last row, where the newest message is. */
fun RecyclerView.scrollToBottom() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}

/** The same as [scrollToBottom], after the rows just added have been laid out. */
fun RecyclerView.scrollToEnd() {
    post { scrollToBottom() }
}

/** Asks for the window insets again, so the list pads itself above the keyboard and the reply box. */
fun applyInsets(view: View) = ViewCompat.requestApplyInsets(view)
