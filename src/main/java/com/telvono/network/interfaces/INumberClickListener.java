package com.telvono.network.interfaces;

/**
 * Single-method interface, so a lambda or anonymous class can implement it.
 */
public interface INumberClickListener
{
    /**
     * Notifies the click listener that the number was clicked
     *
     * @param number The number clicked
     */
    void onNumberClicked(int number);
}
