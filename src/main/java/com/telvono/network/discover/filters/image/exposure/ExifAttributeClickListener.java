/*
 * Handles a click on one row of an exif attribute adapter by making that row's option the selected
 * one and reporting the item to the adapter's listener.
 */
package com.telvono.network.discover.filters.image.exposure;

import android.view.View;

public final class ExifAttributeClickListener implements View.OnClickListener {
    public final ExifAttributeRangeAdapter adapter;
    public final int position;

    public ExifAttributeClickListener(ExifAttributeRangeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = ExifAttributeRangeAdapter.stable;
        ExifAttributeRangeAdapter adapter = this.adapter;
        adapter.clearSelection();
        // position is fixed when the listener is built, so it must still index the adapter's items
        // at click time or get throws.
        ExifFilterAttribute item = adapter.items.get(position);
        item.option.selected = true;
        adapter.notifyDataSetChanged();
        adapter.listener.onAttributeSelected(item);
    }
}
