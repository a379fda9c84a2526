/*
 * Forwards scroll-driven page requests from a padded RecyclerView to a callback.
 * initializeScrollListener builds an EndlessRecyclerOnScrollListener for the given layout manager
 * and registers it on this view. Each onLoadMore it reports becomes a loadNextPage call on the
 * callback listener. resetScrollCount and setVisibleThreshold pass straight through to that
 * listener.
 */
package com.telvono.becore.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.becore.listeners.EndlessRecyclerOnScrollListener;

/**
 * RecyclerView that asks callbackListener for the next page when the scroll listener reports that
 * the end is near.
 */
public class EndlessScrollRecyclerView extends InsetPaddedRecycler {
    /**
     * Null until initializeScrollListener runs; calling that method again registers another
     * listener alongside the first.
     */
    public EndlessRecyclerOnScrollListener scrollListener;
    private IEndlessScrollRecyclerViewListener callbackListener;

    public EndlessScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call after setting the layout manager; until then resetScrollCount and setVisibleThreshold
     * do nothing.
     */
    public void initializeScrollListener(RecyclerView.LayoutManager layoutManager) {
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The callback may be set before or after initialization; page requests that
                // arrive while it is null are dropped, and currentPage is not passed on.
                if (callbackListener != null) {
                    callbackListener.loadNextPage();
                }
            }
        };
        addOnScrollListener(scrollListener);
    }

    public void setCallbackListener(IEndlessScrollRecyclerViewListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void resetScrollCount() {
        if (scrollListener != null) {
            scrollListener.resetScrollCount();
        }
    }

    public void setVisibleThreshold(int visibleThreshold) {
        if (scrollListener != null) {
            scrollListener.setVisibleThreshold(visibleThreshold);
        }
    }
}
