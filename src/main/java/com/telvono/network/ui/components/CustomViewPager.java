/*
 * A ViewPager whose swipe paging can be switched off at runtime with setPageChangeOnSwipeEnabled.
 * While the flag is true, every touch goes to ViewPager. While it is false, the pager neither
 * intercepts nor consumes touches, so they pass on to its children and parents instead.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

  private boolean pageChangeOnSwipeEnabled = true;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isPageChangeOnSwipeEnabled() {
    return pageChangeOnSwipeEnabled;
  }

  public void setPageChangeOnSwipeEnabled(boolean pageChangeOnSwipeEnabled) {
    this.pageChangeOnSwipeEnabled = pageChangeOnSwipeEnabled;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (isPageChangeOnSwipeEnabled()) {
      return super.onTouchEvent(event);
    }

    // Reports a click even though the touch is refused; returning false leaves the gesture
    // unconsumed.
    performClick();

    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (isPageChangeOnSwipeEnabled()) {
      return super.onInterceptTouchEvent(event);
    }

    return false;
  }

}
