package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

/**
 * Receives the data a storage request downloaded (v), its progress (f) or its error (d).
 */
public interface IAdobeStorageDataRequestCompletionHandler {
    void v(byte[] data);

    void d(AdobeAssetException error);

    void f(double progress);
}
