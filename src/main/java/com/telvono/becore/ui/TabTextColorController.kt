package com.telvono.becore.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.telvono.becore.R
import com.telvono.becore.utils.BitmapUtils
import com.google.android.material.tabs.TabLayout

/**
 * Page callback that recolors tab labels to follow a ViewPager2 swipe. Register it on the pager
 * that drives tabLayout.
 */
open class TabTextColorController(private val tabLayout: TabLayout, context: Context) : ViewPager2.OnPageChangeCallback() {

    private var lastSelectedPosition: Int = 0
    private val unselectedTextColor = ContextCompat.getColor(context, R.color.primary)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.primary)

    /**
     * Only AppCompatTextView children directly under the tab's view are colored. A tab with no
     * view is skipped.
     */
    private fun setTabTextColor(tab: TabLayout.Tab, color: Int) {
        tab.view?.children?.forEach { view ->
            if (view is AppCompatTextView) {
                view.setTextColor(color)
            }
        }
    }

    /**
     * Blends the text colors of the current tab and the next tab while the pager scrolls,
     * and resets the tabs passed over when the position changes.
     *
     * @param position index of the first page currently displayed
     * @param positionOffset offset in [0, 1) from the page at position toward the next page
     * @param positionOffsetPixels offset from the page at position in pixels
     */

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // get current tab
        val tabCurrentlyBeingDraggedTo: TabLayout.Tab? = tabLayout.getTabAt(position)
        // animate
        tabCurrentlyBeingDraggedTo?.let {
            setTabTextColor(it, BitmapUtils.interpolateColor(positionOffset, selectedTextColor, unselectedTextColor))
        }

        // reset everything if tabs skipped
        if (lastSelectedPosition == -1) {
            lastSelectedPosition = 0
        } else if (position != lastSelectedPosition) {
            if (lastSelectedPosition < position) {
                // Moving right resets every tab from the old position up to, but not including,
                // position. For example, a jump from 1 to 4 resets tabs 1, 2 and 3.
                for (i in lastSelectedPosition..(position - 1)) {
                    tabLayout.getTabAt(i)?.let {
                        setTabTextColor(it, selectedTextColor)
                    }
                }
            } else {
                // Moving left also resets the old position's right neighbour, which was tinted
                // mid-swipe. The range is clamped to the last tab, so 4 to 1 with 6 tabs resets
                // tabs 2 through 5.
                val swipedToPos = if (lastSelectedPosition + 1 < tabLayout.tabCount) {
                    lastSelectedPosition + 1
                } else {
                    lastSelectedPosition
                }
                for (i in (position + 1)..swipedToPos) {
                    tabLayout.getTabAt(i)?.let {
                        setTabTextColor(it, selectedTextColor)
                    }
                }
            }
            // Updated only when the position changes, so each reset runs once per change.
            lastSelectedPosition = position;
        }

        // when swiping between pages - deal with the next (to the right) tab
        if (positionOffset != 0.0f) {
            tabLayout.getTabAt(position + 1)?.let { tab ->
                setTabTextColor(tab, BitmapUtils.interpolateColor(positionOffset, unselectedTextColor, selectedTextColor))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
