/*
 * Layout change callback whose int type decides how param is treated. Type 0 forwards to the
 * search fragment's onLayoutChanged, type 1 posts work for a carousel layout manager when the
 * view's size changed, and any other type refits a navigation bar item view's badge and child
 * sizes to the new bounds. param is cast to the class each branch expects, so a mismatched pairing
 * throws ClassCastException.
 */
package com.telvono.network.discover.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.telvono.network.inbox.repositories.TaskDispatcherRunnable;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object param;

    public LayoutChangeListener(Object param, int type) {
        this.type = type;
        this.param = param;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        Object obj = param;
        switch (type) {
            case 0: {
                SearchFragment fragment = (SearchFragment) obj;
                SearchFragment.Companion companion = SearchFragment.Companion;
                fragment.onLayoutChanged();
                return;
            }
            case 1: {
                CarouselLayoutManager manager = (CarouselLayoutManager) obj;
                // Only react when the size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting runs the TaskDispatcherRunnable later from the view's message queue
                    // instead of inside this callback.
                    view.post(new TaskDispatcherRunnable(manager, 9));
                }
                return;
            }
            default: {
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) obj;
                View targetView = navigationBarItemView.y;
                View anchorView = navigationBarItemView.H;
                // The badge is moved onto anchor H only while H is visible; a hidden anchor leaves
                // the badge's bounds as they were.
                if (anchorView.getVisibility() == View.VISIBLE) {
                    BadgeDrawable badge = navigationBarItemView.D0;
                    if (badge != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.l(anchorView, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarItemView.x.getLayoutParams();
                // These are the reported size plus the margins of x: for example, left 0, right
                // 100 and margins of 8 and 8 give a width of 116.
                int width = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                int height = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                // The target is resized only when E0 is 1 and y0 is -2; otherwise its layout
                // params stay as they are.
                if (navigationBarItemView.E0 == 1 && navigationBarItemView.y0 == -2) {
                    FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams) targetView.getLayoutParams();
                    boolean changed = false;
                    if (navigationBarItemView.y0 == -2 && targetView.getMeasuredWidth() != width) {
                        // The width never goes below width and is otherwise capped by w0 and the
                        // item width less twice B0: with width 116, w0 200, a measured width of
                        // 180 and B0 10, min(200, 160) is 160 and the result is 160.
                        targetParams.width = Math.max(width,
                                Math.min(navigationBarItemView.w0, navigationBarItemView.getMeasuredWidth() - navigationBarItemView.B0 * 2));
                        changed = true;
                    }
                    // The height only grows: it is raised when the target is shorter and is never
                    // shrunk.
                    if (targetView.getMeasuredHeight() < height) {
                        targetParams.height = height;
                        changed = true;
                    }
                    // setLayoutParams is called only when something changed, since each call
                    // requests a new layout.
                    if (changed) {
                        targetView.setLayoutParams(targetParams);
                    }
                }
                return;
            }
        }
    }
}
