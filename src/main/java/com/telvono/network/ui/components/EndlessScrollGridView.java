/*
 * Grid that listens to its own scrolling to support paged loading. When no load is in progress and
 * the last item is within visibleThreshold items of coming into view, it marks itself loading and
 * asks the listener for the next page. loading starts true, so the caller must call
 * setLoading(false) before the first request and again after each page arrives. Separately, every
 * scroll callback that shows the last item asks the listener to show a loading progress bar.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import com.telvono.network.interfaces.listeners.IEndlessScrollGridListener;

public class EndlessScrollGridView extends GridView implements AbsListView.OnScrollListener {

    private static final int DEFAULT_VISIBLE_THRESHOLD = 5;

    private int             visibleThreshold           = DEFAULT_VISIBLE_THRESHOLD;
    /**
     * True at start, which blocks any page request until the caller clears it.
     */
    private boolean         loading                    = true;

    private IEndlessScrollGridListener listener;

    public EndlessScrollGridView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public EndlessScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public EndlessScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {

            if (!isLoading()) {
                // With 40 items, 12 visible and a threshold of 5, the request fires once the first
                // visible item reaches 23 (28 <= 28), but not at 22 (28 <= 27 fails).
                if ((totalItemCount > 0) && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    setLoading(true);
                    listener.onEndlessScrollGridLoadNextPage();
                }

            }

            // Not guarded by the loading flag, so this fires on each scroll callback while the
            // last item is in view.
            if ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                listener.onEndlessScrollGridShowLoadingProgressBar();
            }
        }
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    /**
     * Zero or negative values are ignored and the previous threshold is kept.
     */
    public void setVisibleThreshold(int visibleThreshold) {
        if (visibleThreshold > 0) {
            this.visibleThreshold = visibleThreshold;
        }
    }

    public IEndlessScrollGridListener getListener() {
        return listener;
    }

    public void setListener(IEndlessScrollGridListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
