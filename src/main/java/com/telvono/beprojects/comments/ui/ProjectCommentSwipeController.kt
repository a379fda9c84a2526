/*
 * Lets comment rows be swiped sideways: a left swipe calls the listener's delete callback and a
 * right swipe its reply callback, while drag-to-reorder is disabled. While a row moves,
 * onChildDraw paints a red or blue strip with a label into the gap it uncovers, then lets the base
 * class offset the row. getMovementFlags decides per row whether left is allowed, from the
 * comment's author, the current user and isOwner.
 */
package com.telvono.beprojects.comments.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.beprojects.R
import kotlin.math.max
import kotlin.math.min

/**
 * isOwner enables left swipe on every row regardless of author; context supplies colors,
 * dimensions, strings and the TextView used for text paint.
 */
class ProjectCommentSwipeController(
    private val context: Context,
    private val isOwner: Boolean,
    private val listener: ProjectCommentSwipeListener
) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Returning false rejects every drag target; drag directions are also 0 in the constructor.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Any direction other than LEFT, which with these flags can only be RIGHT, goes to the reply
     * callback.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (direction) {
            ItemTouchHelper.LEFT -> listener.onCommentSwipedToDelete(viewHolder)
            else -> listener.onCommentSwipedToReply(viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when {
            // Left swipe: the strip spans from the row's moved right edge (right + dX) to its
            // original right edge, filling exactly the uncovered area.
            dX < 0f -> {
                val deleteColor = R.color.be_red
                val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top
                ColorDrawable().apply {
                    color = ContextCompat.getColor(context, deleteColor)
                    setBounds(
                        viewHolder.itemView.right + dX.toInt(),
                        viewHolder.itemView.top,
                        viewHolder.itemView.right,
                        viewHolder.itemView.bottom
                    )
                }.draw(c)

                val padding = context.resources.getDimensionPixelSize(R.dimen.button_spacing)
                // The TextView is never attached or laid out; it only builds a Paint with 16sp
                // size and the shared text style, and is recreated on every frame.
                val textFrame = TextView(context).apply {
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(Color.WHITE)
                    setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    UIUtils.applyTextStyle(this)
                }
                val bounds = Rect()
                val text = context.getString(R.string.be_projects_comments_swipe_delete)
                textFrame.paint.apply {
                    color = Color.WHITE
                    getTextBounds(
                        text, 0, text.length, bounds
                    )
                }
                // Line height of the paint: descent minus ascent, where ascent is negative.
                val textFrameHalfLength = (textFrame.paint.descent() - textFrame.paint.ascent()).toInt()
                val textFrameWidth = bounds.width() + padding * 2
                // Resting x of the label is right - bounds.width() - padding, leaving padding
                // between the text's end and the row's right edge.
                val textFrameOriginX = viewHolder.itemView.right - textFrameWidth + padding
                // Integer halving, then a 0.95 factor nudging it up: a 200px row and 50px line
                // give top + 75 * 0.95 = top + 71.25, and the baseline below is top + 121.25.
                val textFrameOriginY =
                    viewHolder.itemView.top + (itemHeight - textFrameHalfLength) / 2 * .95f
                // The label trails the moving edge until it reaches its resting x: with right
                // 1000, width 200 and padding 20 the rest is 780, so dX = -100 draws at 920 and dX
                // = -400 stays at 780.
                c.drawText(
                    text,
                    max(
                        (viewHolder.itemView.right + dX + padding).toInt(),
                        textFrameOriginX
                    ).toFloat(),
                    textFrameOriginY + textFrameHalfLength,
                    textFrame.paint
                )
                // The strip and label are drawn first; the base class then applies the dX offset
                // to the row, which is drawn over them.
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                return
            }
            // Right swipe: the blue strip runs from the original left edge to left + dX, labelled
            // with the report string.
            dX > 0f -> {
                val reportColor = R.color.be_blue
                val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top
                ColorDrawable().apply {
                    color = ContextCompat.getColor(context, reportColor)
                    setBounds(
                        viewHolder.itemView.left,
                        viewHolder.itemView.top,
                        viewHolder.itemView.left + dX.toInt(),
                        viewHolder.itemView.bottom
                    )
                }.draw(c)

                val padding = context.resources.getDimensionPixelSize(R.dimen.button_spacing)
                val textFrame = TextView(context).apply {
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(Color.WHITE)
                    setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    UIUtils.applyTextStyle(this)
                }
                val bounds = Rect()
                val text = context.getString(R.string.be_projects_comments_swipe_report)
                textFrame.paint.apply {
                    color = Color.WHITE
                    getTextBounds(
                        text, 0, text.length, bounds
                    )
                }
                val textFrameHalfLength = (textFrame.paint.descent() - textFrame.paint.ascent()).toInt()
                val textFrameWidth = bounds.width() + padding * 2
                val textFrameOriginX = viewHolder.itemView.left + textFrameWidth + padding
                val textFrameOriginY =
                    viewHolder.itemView.top + (itemHeight - textFrameHalfLength) / 2 * .95f
                // textFrameOriginX is always larger than left + padding, so min picks left +
                // padding and the label stays fixed; left 0, width 200 and padding 20 give min(20,
                // 260) = 20.
                c.drawText(
                    text,
                    min(
                        (viewHolder.itemView.left + padding),
                        textFrameOriginX
                    ).toFloat(),
                    textFrameOriginY + textFrameHalfLength,
                    textFrame.paint
                )
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                return
            }
            else -> {
                // At dX == 0 the zero-sized drawable draws nothing, and super.onChildDraw is not
                // called for this frame.
                ColorDrawable().apply {
                    setBounds(0, 0, 0, 0)
                }.draw(c)
            }
        }
    }

    /**
     * Overrides the constructor's swipe flags per row; under any other adapter type this falls
     * back to super, which returns the constructor's LEFT | RIGHT.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        (recyclerView.adapter as? ProjectCommentsRecyclerAdapter)?.let {
            val position = viewHolder.bindingAdapterPosition
            val comment = it.comments[position]
            val currentUser = BehanceUserManager.getInstance().currentUser
            // Swiping left (delete) is only allowed for the comment's author or the project owner
            return makeMovementFlags(0, if (currentUser?.let { user -> comment.user.id == user.id } == true || isOwner) {
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                ItemTouchHelper.RIGHT
            })
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }
}
