package com.telvono.network.interfaces.listeners;

/**
 * Takes no arguments, so it does not say which filter was clicked.
 */
public interface IFilterClickCallback
{
    /**
     * Callback for when a filter is clicked.
    */
    void onFilterClick();
}
