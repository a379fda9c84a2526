/*
 * Overlays a message bubble above an anchor point, with a filled triangle whose tip touches the
 * anchor. show() builds the overlay at the root view's size, stores the anchor, direction, message
 * and a callback that removes it from the root, then adds it. onMeasure fixes the bubble width,
 * onLayout places the bubble by direction, and onDraw adds the arrow. Any touch on the overlay
 * runs the removal callback and is consumed, so views underneath get no touch while it is shown.
 */
package com.telvono.network.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R

/**
 * A tooltip bubble with an arrow pointing down at its anchor point.
 */
@SuppressLint("ClickableViewAccessibility")
class BehanceTooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val messageView: TextView
    private var anchorX = 0f
    private var anchorY = 0f

    private var direction: TooltipDirection
    /**
     * Null until show() sets it; before that, touches are still consumed but nothing else happens.
     */
    private var dismissListener: (() -> Unit)? = null
    private val fillPaint: Paint
    private val arrowHeight: Int
    private val arrowWidth: Int
    private val arrowPath: Path

    enum class TooltipDirection {
        POP_OVER_LEFT, POP_OVER_RIGHT, POP_OVER_CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // clamp the location into the window
        val x = arrowWidth.toFloat()
        // The arrow tip's x is clamped to [arrowWidth, width - arrowWidth] so the whole triangle
        // stays inside the view; with arrowWidth 20 and width 300, anchorX 5 gives 20 and anchorX
        // 295 gives 280.
        val minX =
            Math.max(x.toDouble(), Math.min((width - x).toDouble(), anchorX.toDouble()))
                .toInt()
        arrowPath.moveTo(minX.toFloat(), anchorY)
        // The base lies 1.05 × arrowHeight above the tip, a little higher than the bubble's bottom
        // edge at arrowHeight, so the triangle and the bubble overlap.
        arrowPath.lineTo((minX - arrowWidth / 2).toFloat(), anchorY - arrowHeight * 1.05f)
        arrowPath.lineTo((minX + arrowWidth / 2).toFloat(), anchorY - arrowHeight * 1.05f)
        canvas.drawPath(arrowPath, fillPaint)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The bubble's bottom ends arrowHeight above anchorY, leaving room for the arrow drawn in
        // onDraw.
        val top = (anchorY - arrowHeight - messageView.measuredHeight).toInt()
        var textLeft: Int
        textLeft = when (direction) {
            TooltipDirection.POP_OVER_LEFT -> 0
            TooltipDirection.POP_OVER_RIGHT -> measuredWidth - messageView.measuredWidth
            // This works out to about anchorX minus half the bubble width, centring the bubble on
            // the anchor: with width 400, bubble 200 and anchorX 300, it gives 100 + 100 = 200.
            TooltipDirection.POP_OVER_CENTER -> (anchorX - measuredWidth / 2f).toInt() + (measuredWidth - messageView.measuredWidth) / 2
            else -> (measuredWidth - messageView.measuredWidth) / 2
        }
        // A left-aligned bubble that ends before the arrow's right edge is recentred on the
        // anchor: with bubble 200, anchorX 250 and arrowWidth 20, 200 < 260, so textLeft becomes
        // 150.
        if (direction == TooltipDirection.POP_OVER_LEFT
            && textLeft + messageView.measuredWidth < anchorX + arrowWidth / 2
        ) {
            textLeft = (anchorX - messageView.measuredWidth / 2f).toInt()
        }
        // A right-aligned bubble that starts right of the arrow's left edge is moved so its right
        // edge lies arrowWidth past the anchor.
        if (direction == TooltipDirection.POP_OVER_RIGHT
            && textLeft > anchorX - arrowWidth / 2
        ) {
            textLeft = (anchorX - messageView.measuredWidth + arrowWidth).toInt()
        }
        // Only a minimum left offset is applied here; the right edge is left as computed.
        textLeft = Math.max(
            textLeft,
            resources.getDimensionPixelSize(R.dimen.thring_24)
        )
        messageView.layout(
            textLeft,
            top,
            textLeft + messageView.measuredWidth,
            top + messageView.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text width is set before the FrameLayout measures its child, so the bubble has this
        // fixed width and its height follows the wrapped text.
        val width = resources.getDimensionPixelSize(R.dimen.behance_tooltip_max_width)
        messageView.width = width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        fun show(
            message: String, rootView: ViewGroup, anchorPoint: Point,
            direction: TooltipDirection
        ) {
            val tooltip = BehanceTooltip(rootView.context)
            tooltip.anchorX = anchorPoint.x.toFloat()
            tooltip.anchorY = anchorPoint.y.toFloat()
            tooltip.direction = direction
            tooltip.layoutParams = ViewGroup.LayoutParams(rootView.width, rootView.height)
            tooltip.dismissListener = { rootView.removeView(tooltip) }
            tooltip.messageView.text = message
            rootView.addView(tooltip)
        }
    }

    init {
        messageView = TextView(context)
        messageView.setTextColor(messageView.resources.getColor(R.color.white, null))
        UIUtils.styleTextView(messageView)
        messageView.setBackgroundResource(R.drawable.behance_white_curve)
        messageView.textAlignment = TEXT_ALIGNMENT_TEXT_START
        messageView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        val padding = messageView.resources.getDimensionPixelSize(R.dimen.thring_21)
        messageView.setPadding(padding, padding, padding, padding)
        addView(messageView)
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.color = resources.getColor(R.color.accent_color, null)
        fillPaint.style = Paint.Style.FILL
        arrowHeight = resources.getDimensionPixelSize(R.dimen.thring_7)
        arrowWidth = resources.getDimensionPixelSize(R.dimen.thring_13)
        arrowPath = Path()
        direction = TooltipDirection.POP_OVER_CENTER
        // A ViewGroup skips onDraw unless this flag is cleared, and the arrow is drawn there.
        setWillNotDraw(false)
        setOnTouchListener { _, _ ->
            dismissListener?.invoke()
            true
        }
    }
}
