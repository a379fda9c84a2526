/*
 * ItemTouchHelper callback for the archived-threads list that turns horizontal swipes into actions
 * and paints a labelled strip behind the moving row. A left swipe opens a confirmation dialog:
 * confirming passes the thread id to onDeleteThread and removes the row, while cancelling rebinds
 * the row so it returns to place. A right swipe passes the whole thread to onUnarchiveThread and
 * removes the row at once. Dragging is disabled. The drawables, paint and Rect are created once
 * and reused on every onChildDraw frame.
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

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.adobe.spectrum.R
import com.telvono.becore.utils.UIUtils
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter

class ArchiveThreadsItemSwipeHandler(
    private val context: Context,
    private val onDeleteThread: (String) -> Unit,
    private val onUnarchiveThread: (InboxThread) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {

    /**
     * The same pixel value is used as the TextView inset and as the label offset in onChildDraw's
     * x clamping.
     */
    private val padding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

    /**
     * onChildDraw draws with this view's paint, so the 16 sp size and white colour set here govern
     * the swipe label.
     */
    private val textView = TextView(context).apply {
        textSize = 16f
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setTextColor(Color.WHITE)
        setPadding(padding, padding, padding, padding)
    }

    init {
        // Kotlin runs property initialisers and init blocks in textual order, so textView already
        // exists here and textPaint below is read after this call.
        UIUtils.wrapContentFL(textView)
    }

    private val textPaint = textView.paint
    private val textBounds = Rect()
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, com.telvono.sdk.R.color.bsdk_app_secondary_text_color)
    private val deleteBackground = ColorDrawable()
    private val deleteBackgroundColor = ContextCompat.getColor(context, com.telvono.sdk.R.color.beError)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // After onSwiped, ItemTouchHelper leaves the row swiped away, so every outcome of the
        // dialog must either rebind the row or remove it.
        if(direction == ItemTouchHelper.LEFT){
            val confirmDeleteDialog = AlertDialog.Builder(context, com.telvono.behance.R.style.BehancePositiveNegativeAlertDialog).apply {
                setCancelable(true)
                // Cancelling by back press or an outside tap rebinds the row so it slides back
                // into view.
                setOnCancelListener { viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition) }
                setTitle(com.telvono.behance.R.string.dialog_delete_thread_confirm_title)
                setMessage(com.telvono.behance.R.string.dialog_delete_thread_confirm_body)
                setNegativeButton(com.telvono.becore.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }
                // The id is read before removeAt because the same bindingAdapterPosition would
                // point at a different item after removal.
                setPositiveButton(com.telvono.behance.R.string.wips_upload_error_dialog_delete) { dialog, _ ->
                    (viewHolder.bindingAdapter as? InboxThreadsRecyclerAdapter)?.let { adapter ->
                        onDeleteThread(adapter.getThreadItem(viewHolder.bindingAdapterPosition).id)
                        adapter.removeAt(viewHolder.bindingAdapterPosition)
                    }
                    dialog.dismiss()
                }
            }
            confirmDeleteDialog.show()
        } else if (viewHolder.bindingAdapterPosition != -1) {
            (viewHolder.bindingAdapter as? InboxThreadsRecyclerAdapter)?.let { adapter ->
                onUnarchiveThread(adapter.getThreadItem(viewHolder.bindingAdapterPosition))
                // Right swipe has no confirmation, and it is skipped when the position is -1
                // (NO_POSITION). The thread is handed to the callback before its row is removed.
                adapter.removeAt(viewHolder.bindingAdapterPosition)
            }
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

        // A negative dX means a leftward swipe; dX of 0 takes the right-swipe branch with a
        // zero-width background.
        if (dX < 0) {
            // Swiping left (delete)
            val text = context.getString(com.telvono.behance.R.string.menu_item_delete_collection)
            deleteBackground.color = deleteBackgroundColor
            // The strip runs from the row's right edge to |dX| pixels left of it, so it widens as
            // the swipe goes on.
            deleteBackground.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            deleteBackground.draw(canvas)

            textPaint.color = Color.WHITE
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = textBounds.width() + (2 * padding)
            val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()
            val minX = (itemView.right - textWidth + padding)
            // Example: right=1000, padding=40, text 120 wide gives textWidth=200 and minX=840.
            // dX=-100 gives x=940, which follows the row's edge; dX=-300 gives 740, which is held
            // at 840.
            val x = (itemView.right + dX + padding).toInt().coerceAtLeast(minX)
            // y is the top of a text-height box centred vertically; drawText takes a baseline, so
            // textHeight is added back.
            val y = itemView.top + (height - textHeight) / 2
            canvas.drawText(text, x.toFloat(), y + textHeight.toFloat(), textPaint)
        } else {
            // Swiping right (move back to inbox)
            val text = context.getString(com.telvono.behance.R.string.thread_messages_view_move_msg_to_inbox_action_lbl)
            background.color = backgroundColor
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            background.draw(canvas)

            textPaint.color = Color.WHITE
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = textBounds.width() + (2 * padding)
            val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()
            val maxX = (itemView.left + padding)
            // Example: left=0, padding=40, textWidth=200. dX=100 gives x=-60, so the label is
            // still sliding in; dX=400 gives 240, capped at maxX=40.
            val x = ((itemView.left + dX + padding).toInt() - textWidth).coerceAtMost(maxX)
            val y = itemView.top + (height - textHeight) / 2
            canvas.drawText(text, x.toFloat(), y + textHeight.toFloat(), textPaint)
        }
        // super applies the dX translation to the item view, exposing the strip drawn above in the
        // gap it leaves.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Drag directions are 0, so rows are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

}
