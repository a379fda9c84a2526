/*
 * ItemTouchHelper callback for the inbox list that accepts only left swipes. A swipe hands the
 * thread to onThreadSwiped and removes its row at once, with no confirmation. While a row moves,
 * onChildDraw paints a strip in the beError colour with a white label under it. The drawable,
 * paint and Rect are created once and reused on every frame.
 */
package com.telvono.network.inbox.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.adobe.spectrum.R
import com.telvono.becore.utils.UIUtils
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter

class InboxThreadsItemSwipeHandler(private val context: Context, private val onThreadSwiped: (InboxThread) -> Unit) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    val padding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

    val textView: TextView = TextView(context).apply {
        textSize = 16f
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setTextColor(Color.WHITE)
        setPadding(padding, padding, padding, padding)
    }

    init {
        UIUtils.wrapContentFL(textView)
    }

    private val textPaint = textView.paint
    private val textBounds = Rect()
    private val background = ColorDrawable()
    /**
     * The colour is resolved once here and reassigned to the drawable on each frame.
     */
    private val backgroundColor = ContextCompat.getColor(context, com.telvono.sdk.R.color.beError)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder.bindingAdapter as? InboxThreadsRecyclerAdapter)?.let { adapter ->
            onThreadSwiped(adapter.getThreadItem(viewHolder.bindingAdapterPosition))
            // The item is fetched before removeAt, because afterwards the position would refer to
            // the next thread.
            adapter.removeAt(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val height = itemView.bottom - itemView.top
        // The label string is looked up on every draw frame.
        val text = context.getString(com.telvono.behance.R.string.user_messages_view_header_nav_archived_title)
        background.color = backgroundColor
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(canvas)

        textPaint.color = Color.WHITE
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.width() + (2 * padding)
        val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()
        val minX = (itemView.right - textWidth + padding)
        // The label follows the row's right edge until it reaches minX (right minus textWidth plus
        // padding), and then stays pinned there.
        val x = (itemView.right + dX + padding).toInt().coerceAtLeast(minX)
        // (height - textHeight) / 2 is integer division before the 0.95f scale. For example,
        // height=200 and textHeight=50 give 75 * 0.95 = 71.25, so the baseline is drawn at
        // top+121.25.
        val y = itemView.top + (height - textHeight) / 2 * 0.95f
        canvas.drawText(text, x.toFloat(), y + textHeight, textPaint)

        // The strip is drawn before super translates the item view, so it shows in the uncovered
        // area.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * The callback is created with no drag directions, and false means no row is ever moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

}
