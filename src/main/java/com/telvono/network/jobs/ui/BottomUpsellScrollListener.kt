package com.telvono.network.jobs.ui

import android.view.View

/**
 * Keeps the job detail's Pro upsell sliding in as the page scrolls (BottomUpsellScrollUpdater sets
 * it): the upsell sits threshold - scrollY below its place, never above it.
 */
class BottomUpsellScrollListener(
    private val threshold: Int,
    private val fragment: JobDetailFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.binding.bottomProUpsellContainer.translationY = (threshold - scrollY).coerceAtLeast(0).toFloat()
        fragment.updateToolbarSeparator(scrollY)
    }
}
