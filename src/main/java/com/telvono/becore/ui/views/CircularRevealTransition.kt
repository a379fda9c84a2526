package com.telvono.becore.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * A full-window overlay that paints a shape growing from a button: a rounded rectangle between
 * the anchor edges, with corners of the given radius, so that a round button can open out into
 * the whole screen. Whoever animates it moves the anchors and radius and redraws it.
 */
class CircularRevealTransition(context: Context) : View(context) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var anchorLeft = 0f
    var anchorTop = 0f
    var anchorRight = 0f
    var anchorBottom = 0f
    var startRadius = 0f
    var radius = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The anchors are in screen coordinates; the overlay may sit below the status bar.
        val location = IntArray(2)
        getLocationOnScreen(location)
        canvas.save()
        canvas.translate(-location[0].toFloat(), -location[1].toFloat())
        canvas.drawRoundRect(anchorLeft, anchorTop, anchorRight, anchorBottom, radius, radius, paint)
        canvas.restore()
    }
}
