/*
 * Provider fragment configuration built from two boolean options, with no fields or methods of its
 * own.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

public class AdobeProviderFragmentConfiguration {
    public AdobeProviderFragmentConfiguration(final boolean showNewAssetPicker,
                                       final boolean horizontalExplore) {
    }
}
