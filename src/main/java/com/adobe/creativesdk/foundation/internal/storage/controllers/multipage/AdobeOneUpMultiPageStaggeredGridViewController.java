/*
 * Staggered grid adapter for multi-page cells. It reports zero items, a null item and id 0 for
 * every position, and getView reuses a holder only when the recycled view carries one as its tag.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class AdobeOneUpMultiPageStaggeredGridViewController {

    public class AdobeMultiPageStaggeredGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The tag is cast to MultiPageGridImageCellHolder, so a recycled view tagged with any
            // other type throws ClassCastException.
            MultiPageGridImageCellHolder holder = convertView != null ? (MultiPageGridImageCellHolder) convertView.getTag() : null;
            // Both a recycled cell and a new cell end in a NullPointerException.
            if (holder != null) {
                throw null;
            }
            new MultiPageGridImageCellHolder();
            new AdobeOneUpMultiPageStaggeredCellView();
            throw null;
        }
    }
}
