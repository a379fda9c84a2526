/*
 * Compares each scroll against the layout manager's item count. Every onScrolled first checks
 * whether the list has grown past previousTotal, which ends the pending load. It then checks
 * whether the first visible position plus visibleThreshold reaches the unseen tail, which starts
 * the next load through onLoadMore. Call resetScrollCount when the list is replaced; otherwise,
 * once a load is pending, no further page is asked for until the new list grows past the old
 * total.
 */
package com.telvono.becore.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener that asks for the next page once the user scrolls within visibleThreshold items
 * of the end, and not again until the list has grown past previousTotal.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /** The item count when the last page was asked for; set it to 0 to start over. */
    public int previousTotal = 0;
    /**
     * True while a page is awaited. It starts true, so the first scroll over a non-empty list only
     * records the list's size.
     */
    private boolean loading = true;
    private int visibleThreshold = 5;
    /**
     * Starts at 1, so the first onLoadMore receives 2.
     */
    private int currentPage = 1;
    private final RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private int firstVisibleItem() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span. Spans with no visible item
            // report a negative position and are skipped, and if every span is skipped the result
            // is 0.
            int[] first = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int min = Integer.MAX_VALUE;
            for (int position : first) {
                if (position >= 0) min = Math.min(min, position);
            }
            return min == Integer.MAX_VALUE ? 0 : min;
        }
        // Any other layout manager counts as scrolled to the top.
        return 0;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // A page that comes back empty never raises the count, so loading stays true and no
        // further page is requested until resetScrollCount.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with 20 items, 6 children on screen, first visible position 10 and threshold 5,
        // 20 - 6 = 14 is at most 10 + 5 = 15, so page 2 is requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem() + visibleThreshold) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public void resetScrollCount() {
        previousTotal = 0;
        loading = true;
        currentPage = 1;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public abstract void onLoadMore(int currentPage);
}
