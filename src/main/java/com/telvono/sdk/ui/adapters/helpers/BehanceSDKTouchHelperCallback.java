/*
 * Turns ItemTouchHelper gestures into calls on an adapter helper: drags become onItemMove and
 * swipes become onItemDismiss. getMovementFlags decides per item which gestures are allowed, based
 * on the item view's tag and the layout manager type. During a swipe, onChildDraw moves the row
 * itself and fades it as it travels. clearView then restores full opacity when the gesture ends.
 */
package com.telvono.sdk.ui.adapters.helpers;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BehanceSDKTouchHelperCallback extends ItemTouchHelper.Callback
{
    /**
     * Receives adapter positions for moved and dismissed items.
     */
    public final BehanceSDKAdapterTouchHelper adapterHelper;
    /**
     * Mutable switch for long-press dragging and for the drag directions in getMovementFlags.
     */
    public boolean movementEnabled = true;
    /**
     * Enables swiping, and in non-grid layouts supplies the START and END swipe flags.
     */
    public final boolean verticalMovementEnabled = true;

    public BehanceSDKTouchHelperCallback(BehanceSDKAdapterTouchHelper adapter)
    {
        adapterHelper = adapter;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        super.clearView(recyclerView, viewHolder);
        // Restores the opacity that the swipe fade in onChildDraw lowered.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof BehanceSDKViewHolderTouchHelper) {
            BehanceSDKViewHolderTouchHelper touchHelper = (BehanceSDKViewHolderTouchHelper)viewHolder;
        }
    }

    @Override
    public final boolean isItemViewSwipeEnabled()
    {
        return verticalMovementEnabled;
    }

    @Override
    public final boolean isLongPressDragEnabled()
    {
        return movementEnabled;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        // An item whose tag is a nonzero Integer can neither drag nor swipe. A tag of 0, or a tag
        // that is not an Integer, falls through to the checks below.
        if ((viewHolder.itemView.getTag() instanceof Integer) &&
                ((Integer)viewHolder.itemView.getTag()) != 0) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        else if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grid items may be dragged in all four directions but never swiped.
            return ItemTouchHelper.Callback.makeMovementFlags(movementEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0, 0);
        }
        // Other layouts allow vertical drag plus horizontal swipe, each gated by its own flag.
        return ItemTouchHelper.Callback.makeMovementFlags(movementEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, verticalMovementEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
    {
        // Rejects moves between holders of different view types.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Positions are read from the holders at the moment of the move. Returning true tells
        // ItemTouchHelper the move was accepted.
        adapterHelper.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
        // Uses the swiped holder's current adapter position. The swipe direction is ignored.
        adapterHelper.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls linearly with distance. For example, a 400 px wide row swiped 100 px
            // either way gets 1 - 100/400 = 0.75, and reaches 0 at a full-width swipe.
            float alpha = 1.0f - Math.abs(dX) / (float)viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // Translation is set here instead of calling super, so the fade and the slide happen
            // together.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drag and idle states keep ItemTouchHelper's default drawing.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && (viewHolder instanceof BehanceSDKViewHolderTouchHelper)) {
            BehanceSDKViewHolderTouchHelper touchHelper = (BehanceSDKViewHolderTouchHelper)viewHolder;
        }
        // Called in every state, so the default selection handling still runs.
        super.onSelectedChanged(viewHolder, actionState);
    }
}
