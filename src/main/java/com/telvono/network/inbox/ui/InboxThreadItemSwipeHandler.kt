/*
 * Draws and handles swipe gestures on inbox thread rows. A right swipe reveals an archive (or
 * move-to-unread) band, and a left swipe reveals a delete band, each with a white label. Once a
 * row passes the threshold, a left swipe asks for delete confirmation, and a right swipe toggles
 * archive and removes the row at once. The two ColorDrawables, the Paint and the bounds Rect are
 * reused on every frame and emptied again in clearView.
 */
package com.telvono.network.inbox.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.utils.UIUtils
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter

/**
 * Only horizontal swipes are allowed and drag flags are zero; deletion receives the thread id,
 * archiving the whole thread.
 */
class InboxThreadItemSwipeHandler(
    private val context: Context,
    private val isArchiveFolder: Boolean,
    private val onDeleteThread: (String) -> Unit,
    private val onToggleArchiveThread: (InboxThread) -> Unit
) : ItemTouchHelper.SimpleCallback(NO_FLAGS, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private companion object {
        const val NO_FLAGS = 0
    }

    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.padding_small)

    /**
     * The TextView exists only to supply a Paint configured for 12sp white text, so the label
     * follows the font scale.
     */
    private val textPaint = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER
        textAlignment = android.view.View.TEXT_ALIGNMENT_CENTER
        setTextColor(Color.WHITE)
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        UIUtils.wrapContentFL(this)
    }.paint

    private val textBounds = Rect()

    private val startBackground = ColorDrawable()
    private val startColor = ContextCompat.getColor(context, R.color.goto_archive_background)

    private val endBackground = ColorDrawable()
    private val endColor = ContextCompat.getColor(context, R.color.delete_thread_background)

    /**
     * Holders of view type 1 return no flags, so they can't be swiped; all others get the
     * constructor's LEFT/RIGHT flags.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // view type 1 can be neither dragged nor swiped
        if (viewHolder.itemViewType == 1) {
            return makeMovementFlags(NO_FLAGS, NO_FLAGS)
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    /**
     * A swipe counts once the row moves 30% of its width, e.g. 300px on a 1000px row; a fling
     * needs only half the default speed.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.30f

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 0.50f

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolderFrom: RecyclerView.ViewHolder,
        viewHolderTo: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetFactor: Float,
        target: Float,
        targetActionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A holder without a position draws nothing and also skips super, so the row is not
        // translated.
        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        when {
            // A positive offset is a right swipe; the band spans from the row's left edge across
            // the swiped distance.
            targetFactor > 0 -> {
                val startText =
                    if (isArchiveFolder) context.getString(R.string.move_to_unread) else context.getString(R.string.goto_archive)

                startBackground.applyBackground(
                    itemView,
                    startColor,
                    targetFactor.toInt()
                )
                startBackground.draw(canvas)

                textPaint.setColor(Color.WHITE)
                textPaint.getTextBounds(startText, 0, startText.length, textBounds)
                val textWidth = textBounds.width()
                val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()

                val minX = itemView.left + iconPadding
                // text follows the swiped edge, plus padding
                val maxX = (itemView.left + targetFactor + iconPadding).toInt() - (textWidth + iconPadding * 2)
                // The label trails the edge and then pins at minX. Take left 0, padding 8 and text
                // 60px: xPos = min(dX-68, 8), so dX=40 gives -28 (partly hidden) and any dX≥76
                // gives 8.
                val xPos = maxX.coerceAtMost(minX)
                // The baseline is 90% of the integer half of the free height plus the text height,
                // placing the label a little above centre. For example, height 100 and text 20
                // give 36+20=56.
                val yPos = itemView.top + (itemHeight - textHeight) / 2 * 0.90f + textHeight

                canvas.drawText(startText, xPos.toFloat(), yPos, textPaint)
            }

            targetFactor < 0 -> {
                val endText = context.getString(R.string.delete)

                endBackground.setColor(endColor)
                endBackground.setBounds(
                    itemView.right + targetFactor.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
                endBackground.draw(canvas)

                textPaint.setColor(Color.WHITE)
                textPaint.getTextBounds(endText, 0, endText.length, textBounds)
                val textWidth = textBounds.width()
                val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()

                val minX = itemView.right - (textWidth + iconPadding * 2) + iconPadding
                // text follows the swiped edge, plus padding
                val maxX = (itemView.right + targetFactor + iconPadding).toInt()
                // This mirrors the right swipe. Take right 1000, padding 8 and text 60px: minX=932
                // and xPos = max(1008+dX, 932), so dX=-40 gives 968 and any dX≤-76 gives 932.
                val xPos = maxX.coerceAtLeast(minX)
                val yPos = itemView.top + (itemHeight - textHeight) / 2 * 0.90f + textHeight

                canvas.drawText(endText, xPos.toFloat(), yPos, textPaint)
            }

            else -> {
                startBackground.setBounds(0, 0, 0, 0)
                endBackground.setBounds(0, 0, 0, 0)
            }
        }

        // The default implementation applies the translation that moves the row itself.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            targetFactor,
            target,
            targetActionState,
            isCurrentlyActive
        )
    }

    private fun ColorDrawable.applyBackground(
        itemView: android.view.View,
        color: Int,
        revealedDistance: Int
    ) {
        setColor(color)
        setBounds(
            itemView.left,
            itemView.top,
            itemView.left + revealedDistance,
            itemView.bottom
        )
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A left swipe only asks for confirmation and leaves the list as is. Cancelling rebinds
        // the row so it returns, and deletion itself is left to onDeleteThread.
        if (direction == ItemTouchHelper.LEFT) {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val adapter = viewHolder.bindingAdapter as? InboxThreadsRecyclerAdapter ?: return

            val disposable = adapter.threads[position]

            val threadId = disposable.id
            showDeleteThreadDialog(
                context = context,
                titleResId = R.string.delete_thread_dialog_title,
                messageResId = R.string.delete_thread_dialog_message,
                confirmTextResId = R.string.delete_thread_confirm,
                onConfirmDelete = { onDeleteThread(threadId) },
                onCancel = { adapter.notifyItemChanged(position) }
            )
        } else {
            // A right swipe toggles archive and immediately drops the row from the adapter's list.
            val adapter = viewHolder.bindingAdapter as? InboxThreadsRecyclerAdapter ?: return
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val disposable = adapter.threads[position]

            onToggleArchiveThread(disposable)

            val removedPosition = viewHolder.bindingAdapterPosition
            adapter.threads.removeAt(removedPosition)
            adapter.notifyItemRemoved(removedPosition)
        }
    }

    /**
     * This runs when the gesture ends: it restores the row's alpha and offset and empties both
     * bands.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        itemView.alpha = 1.0f
        itemView.translationX = 0f

        startBackground.setBounds(0, 0, 0, 0)
        endBackground.setBounds(0, 0, 0, 0)
    }
}
