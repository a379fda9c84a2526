package com.telvono.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import com.telvono.sdk.ui.customviews.BehanceSDKTextView

/**
 * Shows a number; a step up or down slides the new value in from the side it comes from.
 */
class BehanceSDKAnimateNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BehanceSDKTextView(context, attrs) {

    private var number = 0

    fun setNumber(value: Int) {
        number = value
        text = value.toString()
    }

    /** Always steps; true tells the caller that the shown value changed. */
    fun incrementNumber(): Boolean = step(1)

    fun decrementNumber(): Boolean = step(-1)

    private fun step(delta: Int): Boolean {
        setNumber(number + delta)
        translationY = if (delta > 0) height / 2f else -height / 2f
        alpha = 0f
        animate().translationY(0f).alpha(1f).setDuration(150).start()
        return true
    }
}
