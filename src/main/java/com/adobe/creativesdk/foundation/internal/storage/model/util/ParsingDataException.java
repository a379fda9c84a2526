package com.adobe.creativesdk.foundation.internal.storage.model.util;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

/**
 * Thrown when a storage response can't be read into resources; a() is the asset error to report.
 */
public class ParsingDataException extends Exception {
    private final AdobeAssetException assetException;

    public ParsingDataException(AdobeAssetException assetException) {
        super(assetException != null ? assetException.getDescription() : null, assetException);
        this.assetException = assetException;
    }

    public AdobeAssetException a() {
        return assetException;
    }
}
