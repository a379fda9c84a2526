/*
 * Item decoration that gives every feed row a bottom gap from the project_feed_vertical_space
 * dimension, quadrupled when increaseVerticalSpacing is set, plus equal left and right insets of
 * half that gap when useHorizontalPadding is set. Both flags are plain fields read on each
 * getItemOffsets call, so a change applies when RecyclerView next asks for offsets.
 */
package com.telvono.network.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

/**
 * Class used to align feed items
 *
 */
public class SpaceItemDecorationFeed extends RecyclerView.ItemDecoration {

  private boolean useHorizontalPadding = false;
  private boolean increaseVerticalSpacing = false;

  private final int mVerticalSpaceHeight;

  public SpaceItemDecorationFeed(Context context) {
    mVerticalSpaceHeight = context.getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space);
  }

  public SpaceItemDecorationFeed(Context context, boolean useHorizontalPadding) {
    mVerticalSpaceHeight = context.getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space);
    this.useHorizontalPadding = useHorizontalPadding;
  }

  public void setUseHorizontalPadding(boolean useHorizontalPadding) {
    this.useHorizontalPadding = useHorizontalPadding;
  }

  public void setIncreaseVerticalSpacing(boolean increaseVerticalSpacing) {
    this.increaseVerticalSpacing = increaseVerticalSpacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // Example: a 10px dimension gives a 40px bottom gap when increased, otherwise 10px.
    outRect.bottom = increaseVerticalSpacing ? mVerticalSpaceHeight * 4 : mVerticalSpaceHeight;

    if (this.useHorizontalPadding) {
      // With a 10px dimension each side gets 5px; integer division drops the half pixel of an odd
      // size.
      outRect.right = mVerticalSpaceHeight / 2;
      outRect.left = mVerticalSpaceHeight / 2;
    }
  }
}
