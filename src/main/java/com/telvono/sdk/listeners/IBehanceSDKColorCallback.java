package com.telvono.sdk.listeners;

/**
 * Told the colour that the user picked, as an ARGB int.
 */
public interface IBehanceSDKColorCallback {
    void onColorSelected(int color);
}
