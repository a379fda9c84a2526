/*
 * Declares a BaseAdapter nested in the multi-page list view controller. As written, it reports
 * zero items, a null item and an id of 0 for every position, so a list bound to it has no rows to
 * request views for.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class AdobeOneUpMultiPageListViewController {
    public class AdobeMultiPageStaggeredGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With a count of zero, the list never calls getView for any position.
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            GridImageCellHolder gridImageCellHolder = (view != null) ? (GridImageCellHolder) view.getTag() : null;
            if (gridImageCellHolder != null) {
                throw new NullPointerException();
            }
            new GridImageCellHolder();
            new AdobeOneUpMultiPageListCellView();
            throw new NullPointerException();
        }
    }
}
