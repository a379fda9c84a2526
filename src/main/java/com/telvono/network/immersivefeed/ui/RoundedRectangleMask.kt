/*
 * Draws an opaque black overlay with a transparent rounded-rectangle hole. An offscreen ARGB_8888
 * bitmap matching the view size is rebuilt in onSizeChanged. onDraw fills that bitmap black,
 * erases the rounded rectangle with a CLEAR paint, then copies it onto the view. The hole's left
 * and top come from XML attributes as absolute coordinates. Its right and bottom are also absolute
 * coordinates, produced by setRightPadding and setBottomPadding from distances to the far edges.
 * Those two setters don't invalidate, so a redraw must come from elsewhere.
 */
package com.telvono.network.immersivefeed.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telvono.behance.R

class RoundedRectangleMask(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    /**
     * CLEAR mode sets every covered pixel to fully transparent, so this paint cuts the hole
     * through the black fill instead of painting over it.
     */
    private val cutPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint->
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    var isCollapsed = true
        private set
    /**
     * Used directly as the hole's left coordinate; topPadding is likewise its top coordinate.
     */
    var leftPadding = 0f
    /**
     * Despite the name, this and bottomPadding hold the hole's absolute right and bottom
     * coordinates, defaulting to 0 when neither XML nor the setters supply them.
     */
    var rightPadding = 0f
        private set
    var topPadding = 0f
    var bottomPadding = 0f
        private set
    var footerHeight = 0f

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedRectangleMask,
            0, 0
        ).apply {
            try {
                isCollapsed = getBoolean(R.styleable.RoundedRectangleMask_collapsed, true)
                footerHeight = getDimension(R.styleable.RoundedRectangleMask_footerHeight,
                    resources.getDimension(R.dimen.feed_item_footer_min_height)
                )
                leftPadding = getDimension(R.styleable.RoundedRectangleMask_contentLeftPadding,
                    resources.getDimension(R.dimen.feed_padding_left)
                )
                topPadding = getDimension(R.styleable.RoundedRectangleMask_contentTopPadding,
                    resources.getDimension(R.dimen.feed_padding_top)
                )
                rightPadding = getFloat(R.styleable.RoundedRectangleMask_contentRightPadding, 0f)
                bottomPadding = getDimension(R.styleable.RoundedRectangleMask_contentBottomPadding, 0f)
            } finally {
                // Runs in finally so the TypedArray is returned even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    fun setIsCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
        invalidate()
    }

    // The right edge of the cut-out sits the given distance from the view's right side
    fun setRightPadding(leftPadding: Float) {
        // Uses the parameter, not the property, and the current width, so it only gives the
        // intended edge after layout: width 1080 and argument 48 give a right edge of 1032.
        rightPadding = width - leftPadding
    }

    // The bottom edge of the cut-out sits the given distance above the view's bottom
    fun setBottomPadding(footerHeight: Float) {
        // For example, height 1920 and footerHeight 200 put the bottom edge at 1720; before
        // layout, height is 0 and the result is negative.
        bottomPadding = height - footerHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Detaches the old canvas before the bitmap behind it is recycled, so nothing keeps
        // drawing into a recycled bitmap.
        canvas?.let { oldCanvas ->
            oldCanvas.setBitmap(null)
            canvas = null
        }
        bitmap?.let { oldBitmap ->
            oldBitmap.recycle()
            bitmap = null
        }

        // ARGB_8888 keeps an alpha channel, which the cleared hole needs to stay transparent when
        // drawn.
        val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(newBitmap)
        bitmap = newBitmap
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val corneredCanvas = this.canvas
        bitmap?.let { maskBitmap ->
            if(corneredCanvas != null && canvas != null) {

                // Refilling every frame covers the previous hole, so changed bounds don't leave
                // old cut-outs behind.
                corneredCanvas.drawColor(ContextCompat.getColor(context, R.color.black))
                corneredCanvas.drawRoundRect(
                    leftPadding,
                    topPadding,
                    rightPadding,
                    bottomPadding,
                    resources.getDimension(R.dimen.feed_item_card_corner_radius),
                    resources.getDimension(R.dimen.feed_item_card_corner_radius),
                    cutPaint
                )
                // A null paint copies the mask as-is; the hole lets the views beneath show
                // through.
                canvas.drawBitmap(maskBitmap, 0f, 0f, null)
            }
        }
    }
}
