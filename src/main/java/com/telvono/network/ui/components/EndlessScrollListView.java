/*
 * List that listens to its own scrolling to support paged loading and report scroll direction.
 * When no load is in progress and the last item is within visibleThreshold items of view, it sets
 * loading and asks the listener for the next page. The caller must reset loading once that page is
 * added. Unlike the grid, loading starts false, so the first scroll near the end triggers a
 * request right away. Direction comes from comparing the first visible position with the value
 * saved on the previous callback.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.telvono.network.interfaces.listeners.IEndlessScrollListViewListener;
import com.telvono.network.ui.components.edge_effect.EdgeEffectListView;

public class EndlessScrollListView extends EdgeEffectListView implements AbsListView.OnScrollListener {

    private static final int DEFAULT_VISIBLE_THRESHOLD = 5;

    private int visibleThreshold = DEFAULT_VISIBLE_THRESHOLD;
    private boolean loading = false;

    /**
     * First visible position from the previous scroll callback, used to tell scroll direction.
     */
    private int lastTopView = 0;

    private IEndlessScrollListViewListener listener;

    public EndlessScrollListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public EndlessScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public EndlessScrollListView(Context context, AttributeSet attrs, int defStyle) {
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
                // With 30 items, 10 visible and a threshold of 5, a first visible position of 15
                // gives 20 <= 20 and triggers the request.
                if ((totalItemCount > 0) && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    setLoading(true);
                    listener.onEndlessScrollListViewLoadNextPage();
                }
            }

            // An unchanged first position reports neither direction.
            if (firstVisibleItem > lastTopView) {
                listener.onScrollDown();
            } else if (firstVisibleItem < lastTopView) {
                listener.onScrollUp();
            }
            // Updated only while a listener is set, so after the listener is attached the first
            // comparison is against the last value saved or 0.
            lastTopView = firstVisibleItem;
        }

    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        if (visibleThreshold > 0) {
            this.visibleThreshold = visibleThreshold;
        }
    }

    public IEndlessScrollListViewListener getListener() {
        return listener;
    }

    public void setListener(IEndlessScrollListViewListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }


}
