/*
 * Positions the bottom upsell from the scroll view's measured heights, so it gives meaningful
 * values only after layout. If the content cannot scroll, the upsell rests in place. Otherwise it
 * is pushed down by the scroll still left up to a threshold, and a BottomUpsellScrollListener
 * takes over later updates. In both cases the apply container is hidden.
 */
package com.telvono.network.jobs.ui

import android.view.View

class BottomUpsellScrollUpdater(
    private val fragment: JobDetailFragment
) : Runnable {

    override fun run() {
        val binding = fragment.binding
        val contentChild = binding.scrollView.getChildAt(0)
        val totalContentHeight = contentChild.height
        val scrollViewHeight = binding.scrollView.height
        val scrollableDistance = totalContentHeight - scrollViewHeight

        if (scrollableDistance <= 0) {
            binding.bottomProUpsellContainer.setTranslationY(0f)
            binding.bottomProUpsellContainer.visibility = View.VISIBLE
        } else {
            val halfScreenScroll = (binding.scrollView.height * 0.5f).toInt()
            // For example, a view 1000 high with content 1300 high gives a scrollable distance of
            // 300 and a half of 500, so the threshold is 300. At scrollY 100 the upsell is then
            // offset by 200.
            val effectiveThreshold = minOf(halfScreenScroll, scrollableDistance)

            // Offset the upsell by the scroll still left up to the threshold, never below zero
            binding.bottomProUpsellContainer.setTranslationY(
                (effectiveThreshold - binding.scrollView.scrollY).coerceAtLeast(0).toFloat()
            )
            binding.bottomProUpsellContainer.visibility = View.VISIBLE

            binding.scrollView.setOnScrollChangeListener(BottomUpsellScrollListener(effectiveThreshold, fragment))
        }

        binding.bottomApplyContainer.visibility = View.GONE
    }
}
