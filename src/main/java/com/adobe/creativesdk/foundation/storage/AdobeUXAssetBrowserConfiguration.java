package com.adobe.creativesdk.foundation.storage;

import java.util.EnumSet;

/**
 * Filter configuration class that allows developer to specify various filter options that will be used to show/skip items in asset browser
 */

public class AdobeUXAssetBrowserConfiguration {

    /**
     * A null filter adds no extras for it, except that a null data source filter means all
     * sources.
     */
    public AdobeAssetMIMETypeFilter b;
    public AdobeAssetDataSourceFilter c;
    public AdobeAssetDesignLibraryItemFilter d;
    /**
     * Option flags read when launching; null is treated like an empty set.
     */
    public EnumSet<AdobeUXAssetBrowserOption> a;
}
