package com.telvono.sdk.util;

/**
 * Declares no members; it holds no state or helpers.
 */
public class BehanceSDKProjectEditorEmbedUtils {
}
