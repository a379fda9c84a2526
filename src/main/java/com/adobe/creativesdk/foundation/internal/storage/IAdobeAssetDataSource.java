/*
 * Source of items that can be loaded, counted, reset and asked whether loaded.
 */
package com.adobe.creativesdk.foundation.internal.storage;

public interface IAdobeAssetDataSource
{
    void load();
    int getCount();
    void reset();
    boolean isLoaded();
}
