/*
 * Two callbacks: one receives a list in its new order, the other starts dragging a given row.
 */
package com.telvono.sdk.ui.adapters.helpers;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface BehanceSDKDragListener {
    void onOrderChanged(List list);

    void startDrag(RecyclerView.ViewHolder viewHolder);
}
