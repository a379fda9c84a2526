package com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks;

/**
 * Told when the metadata of a search result has been read, or that it could not be.
 */
public interface ISearchAssetMetaDataCallback {
    void onComplete(Object metaData);

    void a();
}
