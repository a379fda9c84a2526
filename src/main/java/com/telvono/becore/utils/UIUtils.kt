package com.telvono.becore.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * Screen measures shared by the app's screens: sizes of the system bars and the action bar, and the
 * paddings that keep lists clear of them.
 */
object UIUtils {

    private const val PROFILE_HEADER_RATIO = 0.5f

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = convertDpToPixel(dp, context).toInt()

    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun getActionBarSize(context: Context?): Int {
        if (context == null) return 0
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else 0
    }

    @JvmStatic
    fun getActionBarHeight(context: Context?): Int = getActionBarSize(context)

    private fun systemDimension(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimension(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = systemDimension(context, "navigation_bar_height")

    @JvmStatic
    fun navigationBarHeight(context: Context?): Int = getNavigationBarHeight(context)

    @JvmStatic
    fun getBottomMarginHeight(context: Context?): Int = getNavigationBarHeight(context)

    /** Height above the content: the status bar and the action bar. */
    @JvmStatic
    fun getTopInset(context: Context?): Int = getStatusBarHeight(context) + getActionBarSize(context)

    @JvmStatic
    fun getTopPadding(context: Context?): Int = getTopInset(context)

    @JvmStatic
    fun getRefreshOffset(context: Context?): Int = getTopInset(context)

    @JvmStatic
    fun getProgressViewOffset(context: Context?): Int = getTopInset(context)

    /** Top padding of a list under the action bar, with room for the filter bar and the status bar when asked. */
    @JvmStatic
    fun getRecyclerTopPadding(context: Context?, withFilter: Boolean, withStatusBar: Boolean): Int {
        if (context == null) return 0
        var padding = getActionBarSize(context)
        if (withFilter) padding += filterHeight(context)
        if (withStatusBar) padding += getStatusBarHeight(context)
        return padding
    }

    @JvmStatic
    fun getJobsRecyclerTopPadding(context: Context?, withStatusBar: Boolean): Int =
        getRecyclerTopPadding(context, true, withStatusBar)

    private fun filterHeight(context: Context): Int {
        val id = context.resources.getIdentifier("filter_height", "dimen", context.packageName)
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenSize(): Point {
        val metrics = Resources.getSystem().displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getScreenSize(activity: FragmentActivity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getScreenWidth(): Int = getScreenSize().x

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** The profile header is as tall as half the screen's width. */
    @JvmStatic
    fun getProfileHeaderHeight(context: Context?): Int {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return (metrics.widthPixels.coerceAtMost(metrics.heightPixels) * PROFILE_HEADER_RATIO).toInt()
    }

    @JvmStatic
    fun getProfileInfoHeight(context: Context?): Int = getProfileHeaderHeight(context) + getActionBarSize(context)

    /** The full header shows when the header with its info takes at most half of the screen's height. */
    @JvmStatic
    fun isProfileShowFullHeader(context: Context?): Boolean =
        getProfileInfoHeight(context) <= (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels / 2

    @JvmStatic
    fun styleTextView(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val padding = dpToPx(8, textView.context)
        textView.setPadding(padding, padding, padding, padding)
    }

    @JvmStatic
    fun applyTextStyle(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    /** Gives the view wrap-content frame layout params, so that it can be measured and drawn by hand. */
    @JvmStatic
    fun wrapContentFL(textView: TextView) {
        textView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
