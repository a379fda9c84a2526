/*
 * Fits the comp page type into the manifest-based page loading of AdobeAssetPackagePages. R starts
 * the load, and its callback runs after the pages are made.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetCompPage;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * A comp document package: its pages are AdobeAssetCompPages, one per child node of its manifest.
 */
public class AdobeAssetCompFile extends AdobeAssetPackagePages {

    public AdobeAssetCompFile(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }

    @Override
    public final void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // The constructor reference is the page factory, called once for each manifest node that
        // has a usable component.
        loadPages(callback, errorCallback, AdobeAssetCompPage::new);
    }

    @Override
    public final boolean equals(Object aAsset) {
        // Only another comp file can be equal; the parent's rules then decide.
        return (aAsset instanceof AdobeAssetCompFile) && super.equals(aAsset);
    }
}
