package com.telvono.network.interfaces.listeners;

/**
 * Scroll direction callbacks are separate from the next-page request.
 */
public interface IEndlessScrollListViewListener
{
    /**
     * Called when the ListView scrolls down.
     */
    void onScrollDown();

    /**
     * Called when the ListView scrolls up.
     */
    void onScrollUp();

    /**
     * Asks the owner of the listener to load the next page.
     */
    void onEndlessScrollListViewLoadNextPage();
}
