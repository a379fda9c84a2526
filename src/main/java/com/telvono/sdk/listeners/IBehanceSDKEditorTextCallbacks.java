package com.telvono.sdk.listeners;

/**
 * Told when the project editor enters and leaves the editing of a text module.
 */
public interface IBehanceSDKEditorTextCallbacks {
    void onTextEditingStarted();

    void onTextEditingEnded();
}
