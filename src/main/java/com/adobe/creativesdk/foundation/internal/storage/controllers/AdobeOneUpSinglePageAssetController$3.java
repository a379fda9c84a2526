/*
 * Error callback passed to the bitmap worker that ignores every error, leaving the cell view
 * unchanged instead of showing an error state.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class AdobeOneUpSinglePageAssetController$3 implements IAdobeGenericErrorCallback<AdobeAssetException> {

    public AdobeOneUpSinglePageAssetController$3(final AdobeOneUpSinglePageAssetController controller) {
    }

    @Override
    public final void onError(final AdobeAssetException error) {
    }

}
