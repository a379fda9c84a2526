/*
 * Staggered grid view that listens to its own scroll events to drive endless paging. When the
 * items left below the visible ones drop to the threshold or fewer, it sets loading and asks the
 * listener for more, and it also reports whenever the last item is in view. The loading flag
 * starts true, so the owner must call setLoading(false) before any load request can fire, and
 * again after each load.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.adobe.creativesdk.foundation.internal.grid.StaggeredGridView;

public class AdobeStorageEndlessScrollStaggeredGridView extends StaggeredGridView
        implements AbsListView.OnScrollListener {

    public IAdobeEndlessScrollStaggeredGridListener listener;
    public int visibleThreshold;
    public boolean loading;

    public AdobeStorageEndlessScrollStaggeredGridView(Context context) {
        super(context);
        this.visibleThreshold = 5;
        this.loading = true;
        setOnScrollListener(this);
    }

    public AdobeStorageEndlessScrollStaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.visibleThreshold = 5;
        this.loading = true;
        setOnScrollListener(this);
    }

    public AdobeStorageEndlessScrollStaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.visibleThreshold = 5;
        this.loading = true;
        setOnScrollListener(this);
    }

    public void setListener(IAdobeEndlessScrollStaggeredGridListener listener) {
        this.listener = listener;
    }

    public IAdobeEndlessScrollStaggeredGridListener getListener() {
        return this.listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setVisibleThreshold(int threshold) {
        // Zero or negative thresholds are ignored and the previous value is kept.
        if (threshold > 0) {
            this.visibleThreshold = threshold;
        }
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {
            // For example, with 50 items, 10 visible, first visible 35 and threshold 5: 50 - 10 =
            // 40 and 35 + 5 = 40, so 40 <= 40 and a load fires. Loading is set first so that later
            // scroll events do not repeat the request.
            if (!loading && (totalItemCount > 0) && (totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold))) {
                setLoading(true);
                listener.onLoadMore();
            }

            // Unlike the load check, this runs on every scroll event while the last item is
            // visible, whatever the loading flag says.
            if ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount) == totalItemCount) {
                listener.onScrolledToEnd();
            }
        }
    }

    // Not implemented by this view
    protected void setSelectionInt(int position) {
        throw new AbstractMethodError();
    }

    protected int findMotionRow(int y) {
        throw new AbstractMethodError();
    }

    protected void fillGap(boolean down) {
        throw new AbstractMethodError();
    }
}
