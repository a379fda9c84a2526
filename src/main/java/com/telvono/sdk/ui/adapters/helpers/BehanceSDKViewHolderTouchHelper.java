package com.telvono.sdk.ui.adapters.helpers;

/**
 * Marks a view holder whose row the SDK's touch helper may drag or swipe.
 */
public interface BehanceSDKViewHolderTouchHelper {
}
