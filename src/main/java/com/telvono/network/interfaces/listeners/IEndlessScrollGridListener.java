/*
 * Callbacks from an endless scrolling grid that ask its owner to load the next page or show a
 * loading indicator.
 */
package com.telvono.network.interfaces.listeners;

public interface IEndlessScrollGridListener
{
    void onEndlessScrollGridLoadNextPage();
    void onEndlessScrollGridShowLoadingProgressBar();
}
