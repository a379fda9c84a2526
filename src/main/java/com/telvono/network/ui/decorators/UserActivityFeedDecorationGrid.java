/*
 * Grid spacing for feed cards, choosing its rule from the current orientation on every call to the
 * position-based getItemOffsets overload. Portrait assumes two columns by position parity, giving
 * outer edges and the first row a double gap. Landscape uses columnCount to find the first row and
 * pushes it below the action bar height plus a double gap.
 */
package com.telvono.network.ui.decorators;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.utils.UIUtils;
import com.telvono.belive.R;

/**
 * Decoration used to layout feed items in a grid layout
 */
public class UserActivityFeedDecorationGrid extends RecyclerView.ItemDecoration {

  private final int mSpaceHeight;
  private Context context;
  private int columnCount;

  public UserActivityFeedDecorationGrid(Context context, int columnCount) {
    this.context = context;
    mSpaceHeight = context.getResources().getDimensionPixelSize(R.dimen.card_grid_item_spacing);
    this.columnCount = columnCount;
  }

  @Override
  public void getItemOffsets(Rect outRect, int position, RecyclerView recyclerView) {

    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

      if (position == 0 || position == 1) {
        outRect.top = mSpaceHeight * 2;
      }
      else {
        outRect.top = mSpaceHeight;
      }
      outRect.bottom = mSpaceHeight;

      // Even positions are the left column: with an 8px gap, left 16 and right 8, odd positions
      // mirrored, so neighbours sit 16px apart, matching the outer edges.
      if (position % 2 == 0) {
        outRect.right = mSpaceHeight;
        outRect.left = mSpaceHeight * 2;
      }
      else {
        outRect.right = mSpaceHeight * 2;
        outRect.left = mSpaceHeight;
      }
    }
    else {
      outRect.bottom = mSpaceHeight;

      if (position < columnCount) {
        // Positions 0 to columnCount-1 form the first row; adding the action bar height keeps them
        // from starting underneath it.
        outRect.top = mSpaceHeight * 2 + UIUtils.INSTANCE.getActionBarSize(context);
      }
      else {
        outRect.top = mSpaceHeight;
      }
      outRect.right = mSpaceHeight;
      outRect.left = mSpaceHeight;
    }
  }
}
