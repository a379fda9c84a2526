package com.telvono.becore.ui.components

import android.content.Context
import android.util.AttributeSet

/**
 * The swipe-to-refresh layout whose spinner starts below the given top offset and the status bar,
 * under the name that the layouts and screens give it.
 */
class TopOffsetSwipeRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.telvono.network.ui.components.TopOffsetSwipeRefresh(context, attrs)
