/*
 * Scrolls the search grid to the image position in a fragment result, or to the fragment's project
 * position when the bundle has none.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class SearchFragmentResultListener(val fragment: SearchFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val currentPosition = result.getInt("ARG_IMAGE_POSITION", fragment.projectPosition)
        val layoutManager = fragment.staggeredGridLayoutManager
        // The ?. skips scrolling when the layout manager is null.
        layoutManager?.scrollToPositionWithOffset(currentPosition, 500)
    }
}
