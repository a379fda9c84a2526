/*
 * Request callback for an asset's image bytes that routes each outcome to showImageBytes:
 * completion passes the bytes, while cancellation and error pass null so that the cell view shows
 * its error state. Progress reports are ignored.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class AdobeOneUpSinglePageAssetController$4 implements IAdobeGenericRequestCallback<byte[], AdobeAssetException> {

    public final AdobeOneUpSinglePageAssetController controller;

    /**
     * @param controller this request was instantiated from
     */
    public AdobeOneUpSinglePageAssetController$4(final AdobeOneUpSinglePageAssetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCancellation() {
        // Null makes showImageBytes show the error state, unless the root view is already null, in
        // which case nothing happens.
        AdobeOneUpSinglePageAssetController.showImageBytes(controller, null);
    }

    @Override
    public final void onError(final AdobeAssetException e) {
        AdobeOneUpSinglePageAssetController.showImageBytes(controller, null);
    }

    @Override
    public final void onProgress(final double progress) {
    }

    @Override
    public final void onCompletion(final byte[] bytes) {
        AdobeOneUpSinglePageAssetController.showImageBytes(controller, bytes);
    }
}
