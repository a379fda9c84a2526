/*
 * Declares one lookup of a stories carousel item's Rect by position and dismissing flag.
 */
package com.telvono.network.immersivefeed.ui

import android.graphics.Rect

interface WipFragmentInterface {
    fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean): Rect
}
