package com.telvono.becore.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The linear layout manager of the feeds whose scrolling the screen drives itself (jumping close
 * to the top before a smooth scroll there).
 */
class ScrollControlLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
