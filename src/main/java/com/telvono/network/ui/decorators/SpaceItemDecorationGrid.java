package com.telvono.network.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

/**
 * Even space around the items of a grid: half the spacing on each side, so two neighbours are a whole
 * spacing apart.
 */
public class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {

  private final int mSpace;

  public SpaceItemDecorationGrid(Context context) {
    this(context.getResources().getDimensionPixelSize(R.dimen.card_grid_item_spacing));
  }

  public SpaceItemDecorationGrid(int space) {
    mSpace = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = mSpace / 2;
    outRect.right = mSpace / 2;
    outRect.top = mSpace / 2;
    outRect.bottom = mSpace / 2;
  }
}
