/*
 * Staggered grid that listens to its own scrolling to page in data, show a loading indicator and
 * report scroll direction. As in the plain grid, loading starts true, so no next-page request is
 * made until the caller calls setLoading(false), and the caller must clear it again after each
 * page. Each callback that shows the last item asks the listener for a progress bar, whatever the
 * loading state. Direction comes from comparing the first visible position with the one saved on
 * the previous callback, and an unchanged position reports nothing.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.telvono.network.interfaces.listeners.IEndlessScrollStaggeredGridListener;
import com.telvono.network.ui.customviews.CustomStaggeredGridView;

public class EndlessScrollStaggeredGridView extends CustomStaggeredGridView implements AbsListView.OnScrollListener {

    private static final int DEFAULT_VISIBLE_THRESHOLD = 5;

    private int visibleThreshold = DEFAULT_VISIBLE_THRESHOLD;
    /**
     * True at start, which blocks the first page request until the caller clears it.
     */
    private boolean loading = true;

    private int lastTopView = 0;

    private IEndlessScrollStaggeredGridListener listener;

    public EndlessScrollStaggeredGridView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public EndlessScrollStaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public EndlessScrollStaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    protected void setSelectionInt(int position) {
        // Any call to this method ends in an AbstractMethodError.
        throw new AbstractMethodError();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {

            if (!isLoading()) {
                // The trigger fires once the items not yet visible number at most the first
                // visible position plus the threshold. With 50 items, 8 visible and a threshold of
                // 5, that happens when the first visible position reaches 37.
                if ((totalItemCount > 0) && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    setLoading(true);
                    listener.onEndlessScrollStaggeredGridLoadNextPage();
                }

            }

            if ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                listener.onEndlessScrollStaggeredGridShowLoadingProgressBar();
            }

            if (firstVisibleItem > lastTopView) {
                listener.onScrollDown();
            } else if (firstVisibleItem < lastTopView) {
                listener.onScrollUp();
            }
            // Saved only while a listener is set, and compared against on the next callback.
            lastTopView = firstVisibleItem;
        }
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        // Zero or negative values leave the threshold unchanged.
        if (visibleThreshold > 0) {
            this.visibleThreshold = visibleThreshold;
        }
    }

    public IEndlessScrollStaggeredGridListener getListener() {
        return listener;
    }

    public void setListener(IEndlessScrollStaggeredGridListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
