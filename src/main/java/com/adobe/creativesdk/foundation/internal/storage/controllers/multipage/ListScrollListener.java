/*
 * Scroll listener for an absolute list, tied to a multi-page list view controller. The controller
 * is kept in a final field set once at construction.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    public final AdobeOneUpMultiPageListViewController controller;

    public ListScrollListener(AdobeOneUpMultiPageListViewController controller) {
        this.controller = controller;
    }

    /**
     * Changes between idle, touch and fling states are ignored; only scroll positions reach
     * onScroll.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        throw new NullPointerException();
    }
}
