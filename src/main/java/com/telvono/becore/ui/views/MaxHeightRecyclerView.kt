/*
 * Limits RecyclerView's measured height to half the display height, keeping the parent's own limit
 * when that is smaller.
 */
package com.telvono.becore.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that grows with its items up to half the screen's height, and scrolls beyond it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val maxHeight = resources.displayMetrics.heightPixels / 2
        val mode = View.MeasureSpec.getMode(heightSpec)
        // With heightPixels 2000, an UNSPECIFIED spec or AT_MOST 1400 gives a limit of 1000, while
        // AT_MOST 600 stays at 600.
        val limit = if (mode == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(View.MeasureSpec.getSize(heightSpec), maxHeight)
        // EXACTLY stays exact but capped; the other modes become AT_MOST so short lists can wrap.
        val newMode = if (mode == View.MeasureSpec.EXACTLY) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(limit, newMode))
    }
}
