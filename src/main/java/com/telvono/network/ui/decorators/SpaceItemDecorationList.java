/*
 * Adds a fixed gap below each item of a vertical list, read from a dimension resource or given in
 * pixels.
 */
package com.telvono.network.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

/**
 * Space below each item of a vertical list.
 */
public class SpaceItemDecorationList extends RecyclerView.ItemDecoration {

  private final int mVerticalSpaceHeight;

  public SpaceItemDecorationList(Context context) {
    this(context.getResources().getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
  }

  public SpaceItemDecorationList(int verticalSpaceHeight) {
    mVerticalSpaceHeight = verticalSpaceHeight;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Only the bottom offset is set, so the last item also gets a gap below it and the first item
    // has none above.
    outRect.bottom = mVerticalSpaceHeight;
  }
}
