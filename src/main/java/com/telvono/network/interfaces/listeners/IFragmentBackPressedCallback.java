package com.telvono.network.interfaces.listeners;

/**
 * Implementers decide whether the press goes on to the activity.
 */
public interface IFragmentBackPressedCallback
{
    /**
     * Callback for when the back button is pressed.
     *
     * @return True if the back press was handled.
    False if the parent activity should handle the back press.
     */
    boolean onBackPressed();
}
