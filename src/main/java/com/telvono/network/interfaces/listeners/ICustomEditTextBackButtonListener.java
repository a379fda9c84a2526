package com.telvono.network.interfaces.listeners;

/**
 * Single callback, so a lambda or anonymous class can implement it.
 */
public interface ICustomEditTextBackButtonListener
{
    /**
     * lets the owner of the listener know, that the custom edit text on back press was called
     */
    void onCustomEditTextBackPressed();
}
