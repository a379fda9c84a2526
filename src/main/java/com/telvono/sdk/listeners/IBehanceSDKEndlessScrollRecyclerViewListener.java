package com.telvono.sdk.listeners;

/**
 * Told when an SDK endless list reaches its end.
 */
public interface IBehanceSDKEndlessScrollRecyclerViewListener
{
    void onEndOfScrollReached();
}
