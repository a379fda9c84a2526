/*
 * A ViewPager that returns false from both touch hooks, so it never intercepts or handles touches
 * and swiping between pages is turned off.
 */
package com.telvono.network.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MainViewPager :ViewPager {

    constructor(context : Context) : super(context)
    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event : MotionEvent?) : Boolean {
        return false
    }

    override fun onTouchEvent(event : MotionEvent?) : Boolean {
        return false
    }

}
