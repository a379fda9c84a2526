/*
 * Snaps scrolling among the first few adapter positions when the layout manager implements
 * ISnappingLayoutManager, and scrolls freely past them. Flings there become a smooth scroll to a
 * chosen position. A drag that ends without a fling settles at the manager's getFixScrollPos. Any
 * other layout manager gets plain RecyclerView behavior.
 */
package com.telvono.network.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.network.interfaces.ISnappingLayoutManager;

public class SnappingRecyclerView extends InsetPaddedRecycler {

  public SnappingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean fling(int velocityX, int velocityY) {
    if (getLayoutManager() instanceof ISnappingLayoutManager) {
      int flingPos = ((ISnappingLayoutManager) getLayoutManager()).getPositionForVelocity(velocityX, velocityY);
      // Assumes the snapping manager is also a LinearLayoutManager; otherwise this cast throws.
      int firstVisPos = ((LinearLayoutManager) super.getLayoutManager()).findFirstVisibleItemPosition();

      // A fling aimed at position 3 or beyond from past position 1 scrolls normally, without
      // snapping.
      if (flingPos >= 3 && firstVisPos > 1) {
        return super.fling(velocityX, velocityY);
      }

      // Keeps the target within one step of the current first visible item. For example, flingPos
      // 0 with firstVisPos 4 becomes 2, and flingPos 3 with firstVisPos 0 becomes 1. At the top,
      // flingPos 1 with a non-positive vertical velocity stays at 0.
      if (flingPos <= 1 && firstVisPos > 2) {
        flingPos = 2;
      } else if (flingPos == 0 && firstVisPos > 1 || flingPos > 1 && firstVisPos == 0) {
        flingPos = 1;
      } else if (flingPos > 1 && firstVisPos == 1) {
        flingPos = 2;
      } else if (flingPos == 1 && firstVisPos == 0 && velocityY <= 0) {
        flingPos = 0;
      }

      // Returning true marks the fling as handled, so RecyclerView starts no fling of its own.
      super.smoothScrollToPosition(flingPos);

      return true;
    }

    return super.fling(velocityX, velocityY);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent e) {

    boolean ret = super.onTouchEvent(e);

    RecyclerView.LayoutManager layoutManager = getLayoutManager();
    if (layoutManager instanceof ISnappingLayoutManager) {
      // IDLE after UP or CANCEL means no fling started, so without this the list could stop
      // between snap points. Targets of 3 or more are left where they stopped.
      if ((e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) && getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
        int targetPos = ((ISnappingLayoutManager) layoutManager).getFixScrollPos();

        if (targetPos < 3) {
          smoothScrollToPosition(targetPos);
        }
      }
    }

    return ret;
  }

}
