/*
 * Callback type extending the generic AdobeAssetException error callback with p, which receives a
 * page size and an asset list.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

import java.util.ArrayList;

public interface IAdobeAssetFolderNextPageCallback extends IAdobeGenericErrorCallback<AdobeAssetException> {

    public void p(int pageSize, ArrayList assets);

}
