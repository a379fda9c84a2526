/*
 * Recolors tab labels as the attached ViewPager scrolls, listening to that pager once
 * setupWithViewPager has run. Each scroll step blends the current tab and the next one between the
 * deselected and selected colors by the offset. It also compares position with cachedPosition, the
 * last page seen, to reset the colors of tabs skipped by a fast swipe.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

import com.telvono.behance.R
import com.telvono.becore.utils.BitmapUtils
import com.google.android.material.tabs.TabLayout

class GalleryCategoryTabLayout : TabLayout, ViewPager.OnPageChangeListener {

    @Suppress("DEPRECATION")
    private val selectedTextColor = ContextCompat.getColor(
        context,
        R.color.hockeyapp_text_white
    )

    companion object {
        const val PAGE_CHANGE_STARTED = -1
    }

    @Suppress("DEPRECATION")
    private val deSelectedTextColor = ContextCompat.getColor(
        context,
        R.color.hockeyapp_text_black
    )
    /**
     * Last page index seen by onPageScrolled or set by setSelectedTab; -1 is treated as a fresh
     * start.
     */
    private var cachedPosition: Int = 0

    private var settling = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        // Without this registration the scroll callbacks below never run; a null pager registers
        // nothing.
        viewPager?.addOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        settling = state == ViewPager.SCROLL_STATE_SETTLING
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // The tab at position is blended by positionOffset; the next tab gets the same blend with
        // the color arguments swapped.
        getTabAt(position)?.let { currentTab ->
            setTabTextColor(
                currentTab,
                BitmapUtils.animateBlendColors(
                    deSelectedTextColor,
                    selectedTextColor,
                    positionOffset
                )
            )
        }

        when (cachedPosition) {
            // A -1 only becomes 0 here, and no tabs are cleared on this call.
            PAGE_CHANGE_STARTED -> { cachedPosition = 0 }
            position -> { }
            else -> {
                when /* Going forwards */ {
                    cachedPosition < position -> {
                        // Forward jump, e.g. from 1 to 3: tabs 1 and 2 are reset to the deselected
                        // color.
                        for (neighbourTab in cachedPosition..(position - 1)) {
                            getTabAt(neighbourTab)?.let { tab ->
                                setTabTextColor(tab, deSelectedTextColor)
                            }
                        }
                    }
                    /* Going backwards */
                    else -> {
                        // Backward jump, e.g. from 3 to 1 with five tabs: end is 4, so tabs 2 to 4
                        // are reset; end stays at the last tab.
                        val end = when (cachedPosition + 1 < tabCount) {
                            true -> cachedPosition + 1
                            else -> cachedPosition
                        }
                        for (neighbourTab in position + 1..end) {
                            getTabAt(neighbourTab)?.let { tab ->
                                setTabTextColor(tab, deSelectedTextColor)
                            }
                        }
                    }
                }
                cachedPosition = position
            }
        }

        // An offset of 0 means the pager rests on position, so the next tab keeps its color.
        if (positionOffset == 0f) {
            return
        }

        getTabAt(position + 1)?.let { selectingTab ->
            setTabTextColor(
                selectingTab,
                BitmapUtils.animateBlendColors(
                    selectedTextColor,
                    deSelectedTextColor,
                    positionOffset
                )
            )
        }
    }

    override fun onPageSelected(position: Int) {
    }

    fun setSelectedTab(tabNumber: Int) {
        getTabAt(tabNumber)?.let { selectedTab ->
            setTabTextColor(selectedTab, selectedTextColor)
            // Only an existing tab updates cachedPosition; other tabs keep their color until the
            // next scroll resets them.
            cachedPosition = tabNumber
        }
    }

    /**
     * Changes only the direct AppCompatTextView children of a ViewGroup tab view.
     */
    private fun setTabTextColor(tab: Tab, @ColorInt color: Int) {
        (tab.view as? ViewGroup)?.children?.forEach { tabChild ->
            (tabChild as? AppCompatTextView)?.setTextColor(color)
        }
    }
}
