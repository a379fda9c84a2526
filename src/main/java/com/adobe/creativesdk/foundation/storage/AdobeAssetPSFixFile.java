/*
 * Fits the retouched-photo page type into the manifest-based page loading of
 * AdobeAssetPackagePages. R starts the load, and its callback runs after the pages are made.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSFixPage;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * A retouched photo package: its pages are AdobeAssetPSFixPages, one per child node of its manifest.
 */
public class AdobeAssetPSFixFile extends AdobeAssetPackagePages {

    public AdobeAssetPSFixFile(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }

    @Override
    public final void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // The constructor reference is the page factory, called once for each manifest node that
        // has a usable component.
        loadPages(callback, errorCallback, AdobeAssetPSFixPage::new);
    }

    @Override
    public final boolean equals(Object aAsset) {
        // Only another retouched-photo file can be equal; the parent's rules then decide.
        return (aAsset instanceof AdobeAssetPSFixFile) && super.equals(aAsset);
    }
}
