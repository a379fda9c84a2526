package com.telvono.sdk.listeners;

/**
 * Told when an image has loaded into its view.
 */
public interface BehanceSDKImageLoadListener {
    void onImageLoaded();
}
