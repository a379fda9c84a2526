/*
 * Fits the photo-composition page type into the manifest-based page loading of
 * AdobeAssetPackagePages. R starts the load, and its callback runs after the pages are made.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSMixPage;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * A photo composition package: its pages are AdobeAssetPSMixPages, one per child node of its manifest.
 */
public class AdobeAssetPSMixFile extends AdobeAssetPackagePages {

    public AdobeAssetPSMixFile(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }

    @Override
    public final void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // The constructor reference is the page factory, called once for each manifest node that
        // has a usable component.
        loadPages(callback, errorCallback, AdobeAssetPSMixPage::new);
    }

    @Override
    public final boolean equals(Object aAsset) {
        // Only another photo-composition file can be equal; the parent's rules then decide.
        return (aAsset instanceof AdobeAssetPSMixFile) && super.equals(aAsset);
    }
}
