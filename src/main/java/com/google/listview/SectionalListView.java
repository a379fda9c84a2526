/*
 * Draws one header view on top of the rows and moves it as the list scrolls. The list registers
 * itself as its own scroll listener. Each scroll and each layout asks the adapter for the header
 * state of the first visible position, then updates the header's position, alpha and visibility to
 * match. The header is measured with the list's specs, laid out at the top edge, and drawn after
 * the rows in dispatchDraw.
 */
package com.google.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the section at its top pinned while the rows scroll under
 * it; the next section's first row pushes it up. The adapter must be a SectionalBaseAdapter.
 */
public class SectionalListView extends ListView implements AbsListView.OnScrollListener {
    private View pinnedHeaderView;
    /**
     * Read by dispatchDraw; only configureHeaderView sets it true, and it goes false when the
     * header is removed or the adapter reports the header gone.
     */
    private boolean pinnedHeaderVisible;
    private int pinnedHeaderWidth;
    private int pinnedHeaderHeight;
    private SectionalBaseAdapter sectionalAdapter;

    public SectionalListView(Context context) {
        this(context, null);
    }

    public SectionalListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SectionalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(this);
    }

    public void setPinnedHeaderView(View view) {
        pinnedHeaderView = view;
        if (view != null) {
            setFadingEdgeLength(0);
        } else {
            // Clearing the flag stops dispatchDraw from drawing a null header.
            pinnedHeaderVisible = false;
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any other adapter leaves the field null, and configureHeaderView then does nothing.
        sectionalAdapter = adapter instanceof SectionalBaseAdapter ? (SectionalBaseAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeaderView != null) {
            measureChild(pinnedHeaderView, widthMeasureSpec, heightMeasureSpec);
            pinnedHeaderWidth = pinnedHeaderView.getMeasuredWidth();
            pinnedHeaderHeight = pinnedHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pinnedHeaderView != null) {
            pinnedHeaderView.layout(0, 0, pinnedHeaderWidth, pinnedHeaderHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    private void configureHeaderView(int position) {
        if (pinnedHeaderView == null || sectionalAdapter == null) {
            return;
        }
        switch (sectionalAdapter.getPinnedHeaderState(position)) {
            case SectionalBaseAdapter.PINNED_HEADER_GONE:
                pinnedHeaderVisible = false;
                break;
            case SectionalBaseAdapter.PINNED_HEADER_VISIBLE:
                sectionalAdapter.configurePinnedHeader(pinnedHeaderView, position, 255);
                if (pinnedHeaderView.getTop() != 0) {
                    pinnedHeaderView.layout(0, 0, pinnedHeaderWidth, pinnedHeaderHeight);
                }
                pinnedHeaderVisible = true;
                break;
            case SectionalBaseAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // With no row laid out there is nothing to place, and with a header of zero height
                // the alpha formula would divide by zero, so the header keeps its last state.
                if (firstView == null || pinnedHeaderHeight == 0) {
                    break;
                }
                int bottom = firstView.getBottom();
                // Example: a header 40 px high and the first row's bottom at 25 give y = -15, so
                // the header shifts up 15 px, and alpha is 255 * 25 / 40 = 159 in integer maths;
                // at a bottom of 40 or more, y is 0 and alpha is 255.
                int y = bottom < pinnedHeaderHeight ? bottom - pinnedHeaderHeight : 0;
                int alpha = 255 * (pinnedHeaderHeight + y) / pinnedHeaderHeight;
                sectionalAdapter.configurePinnedHeader(pinnedHeaderView, position, alpha);
                if (pinnedHeaderView.getTop() != y) {
                    pinnedHeaderView.layout(0, y, pinnedHeaderWidth, pinnedHeaderHeight + y);
                }
                pinnedHeaderVisible = true;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedHeaderVisible) {
            // Drawn after the rows so it covers them.
            drawChild(canvas, pinnedHeaderView, getDrawingTime());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView(firstVisibleItem);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
