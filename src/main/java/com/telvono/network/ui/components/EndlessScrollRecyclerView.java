/*
 * Wraps a recycler so that scrolling near the end asks the registered callback for the next page.
 * One of the initializeScrollListener overloads must run first to attach the scroll listener.
 * Before that, resetScrollCount and setVisibleThreshold do nothing.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.becore.listeners.EndlessRecyclerOnScrollListener;
import com.telvono.becore.ui.components.InsetPaddedRecycler;

public class EndlessScrollRecyclerView extends InsetPaddedRecycler {
    private EndlessRecyclerOnScrollListener listener;
    private IEndlessScrollRecyclerViewListener callbackListener;

    public EndlessScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call adds another scroll listener, while the field keeps only the newest, so reset and
     * threshold changes reach only that one.
     */
    public void initializeScrollListener(StaggeredGridLayoutManager layoutManager) {
        listener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number passed in is ignored; the callback decides what to load.
                EndlessScrollRecyclerView.this.loadNextPage();
            }
        };

        addOnScrollListener(listener);
    }

    public void initializeScrollListener(LinearLayoutManager layoutManager) {
        listener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                EndlessScrollRecyclerView.this.loadNextPage();
            }
        };

        addOnScrollListener(listener);
    }

    private void loadNextPage() {
        // If no callback has been set, the load request is dropped.
        if(callbackListener != null) {
            callbackListener.loadNextPage();
        }
    }


    public void setCallbackListener(IEndlessScrollRecyclerViewListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void resetScrollCount() {
        if(listener != null) {
            listener.resetScrollCount();
        }
    }

    /**
     * This has no effect until a scroll listener has been initialised.
     */
    public void setVisibleThreshold(int visibleTreshold) {
        if(listener != null) {
            listener.setVisibleThreshold(visibleTreshold);
        }
    }
}
