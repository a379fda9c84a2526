package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the "page X of N" indicator in step with scrolling.
 */
class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final AdobeAssetOneUpRecyclerViewController controller;

    public PageIndicatorScrollListener(AdobeAssetOneUpRecyclerViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With one page or fewer, the indicator is not updated.
        if (controller.pageCount <= 1) return;
        int firstVisibleItem = controller.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = controller.layoutManager.findLastVisibleItemPosition();
        if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
            View firstVisibleView = controller.layoutManager.findViewByPosition(firstVisibleItem);
            View secondVisibleView = controller.layoutManager.findViewByPosition(firstVisibleItem + 1);
            if (firstVisibleView != null && secondVisibleView != null) {
                // Negative edges are clamped to 0, so a page partly above the top counts only its
                // visible height, and the next page's bottom is clamped to the list height.
                // Example: a first view from -300 to 500 gives 500, and a fully visible second
                // view from 500 to 1300 gives 800, so the second page becomes current.
                int firstTop = firstVisibleView.getTop() >= 0 ? firstVisibleView.getTop() : 0;
                int firstBottom = firstVisibleView.getBottom() >= 0 ? firstVisibleView.getBottom() : 0;
                int secondTop = secondVisibleView.getTop() >= 0 ? secondVisibleView.getTop() : 0;
                int secondBottom = secondVisibleView.getBottom() >= 0 ? Math.min(secondVisibleView.getBottom(), recyclerView.getHeight()) : 0;
                int topHeight = firstTop > firstBottom ? firstTop - firstBottom : firstBottom - firstTop;
                int bottomHeight = secondTop > secondBottom ? secondTop - secondBottom : secondBottom - secondTop;
                // Count the next page as current once it takes up more room than the first one
                if (bottomHeight > topHeight) {
                    firstVisibleItem += 1;
                }
            }
        }

        // Page numbers are shown 1-based, followed by pageCount.
        controller.pageIndicator.setText(String.format(controller.context.getResources().getString(2132083035), firstVisibleItem + 1, controller.pageCount));
    }
}
