/*
 * Callbacks for a data source's load: start, progress, error, finish, plus a separate readiness
 * signal.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

public interface IAdobeAssetDataSourceDelegate {
    void onLoadStarted();

    void onError(AdobeAssetException exception);

    void onLoadFinished();

    void onProgress(int progress);

    void onDataSourceReady();
}
