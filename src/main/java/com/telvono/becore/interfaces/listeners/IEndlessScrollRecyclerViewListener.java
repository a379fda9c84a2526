package com.telvono.becore.interfaces.listeners;

/**
 * Told when an endless list nears its end.
 */
public interface IEndlessScrollRecyclerViewListener {
    /**
     * asks the owner of the listener to load the next page
     */
    void loadNextPage();
}
