package com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks;

/**
 * Told whether the rendition of a search result could be had.
 */
public interface ISearchRenditionCallback {
    void onSuccess();

    void onFailure();
}
