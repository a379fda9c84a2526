package com.telvono.sdk.ui.adapters.helpers;

/**
 * An adapter whose rows the user can drag to a new place or swipe away.
 */
public interface BehanceSDKAdapterTouchHelper {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
