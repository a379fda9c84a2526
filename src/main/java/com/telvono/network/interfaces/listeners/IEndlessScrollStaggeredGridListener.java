/*
 * Callbacks from an endless staggered grid that report the scroll direction and ask for the next
 * page or a loading indicator.
 */
package com.telvono.network.interfaces.listeners;

public interface IEndlessScrollStaggeredGridListener
{
    void onScrollDown();
    void onScrollUp();
    void onEndlessScrollStaggeredGridLoadNextPage();
    void onEndlessScrollStaggeredGridShowLoadingProgressBar();

}
