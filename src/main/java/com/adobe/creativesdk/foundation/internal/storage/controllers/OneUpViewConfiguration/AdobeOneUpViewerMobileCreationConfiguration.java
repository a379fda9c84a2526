package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;

import java.util.ArrayList;

/**
 * Configuration class for One Up Mobile Creation viewer
 *
 */

public class AdobeOneUpViewerMobileCreationConfiguration extends AdobeOneUpViewerBaseConfiguration {

    /**
     * The array of assets to view.
     */
    public ArrayList items;

    /**
     * The package model
     */
    public AdobeAssetPackagePages packagePages;

    /**
     * initial position
     */
    public int position;
}
