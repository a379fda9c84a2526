package com.telvono.network.interfaces.listeners;

/**
 * Single callback, so a lambda or anonymous class can implement it.
 */
public interface IEndlessScrollRecyclerViewListener
{
    /**
     * asks the owner of the listener to load the next page
     */
    void loadNextPage();
}
