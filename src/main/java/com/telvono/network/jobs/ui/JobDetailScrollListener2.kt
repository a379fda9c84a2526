/*
 * Holds the scroll container at or above stickyOffset and slides the sticky header up as the
 * content scrolls toward that offset.
 */
package com.telvono.network.jobs.ui

import android.view.View

class JobDetailScrollListener2(
    val stickyOffset: Int,
    val fragment: JobDetailFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        if (scrollY > stickyOffset) {
            fragment.binding.scrollContainer.scrollTo(0, stickyOffset)
        }

        // The separator receives the raw scrollY, which can exceed stickyOffset before the clamp
        // above takes effect.
        fragment.updateToolbarSeparator(scrollY)

        // With stickyOffset 200, a scrollY of 50 gives a translation of 150, and a scrollY of 250
        // gives 0.
        val translationY = (stickyOffset - scrollY).coerceAtLeast(0).toFloat()
        fragment.binding.stickyHeader.translationY = translationY
    }
}
