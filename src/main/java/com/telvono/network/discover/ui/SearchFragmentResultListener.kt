package com.telvono.network.discover.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class SearchFragmentResultListener(val fragment: SearchFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // When the result carries no ARG_IMAGE_POSITION, the fragment's current projectPosition is
        // used instead.
        val currentPosition = result.getInt("ARG_IMAGE_POSITION", fragment.projectPosition)
        val layoutManager = fragment.staggeredGridLayoutManager
        // Nothing happens if there is no layout manager yet.
        layoutManager?.let { StaggeredGridLayoutManager ->
            val state = StaggeredGridLayoutManager.i0
            state?.d = null
            state?.c = 0
            state?.a = -1
            state?.b = -1
            StaggeredGridLayoutManager.X = currentPosition
            StaggeredGridLayoutManager.Y = 500
            StaggeredGridLayoutManager.G0()
        }
    }
}
