/*
 * Callback interface whose method a receives an asset list plus previous and next AdobePhotoPage
 * values.
 */
package com.adobe.creativesdk.foundation.storage;

import java.util.ArrayList;

public interface IAdobePhotoAssetsListRequestCompletionHandler {

    public void a(ArrayList assets, AdobePhotoPage previousPage, AdobePhotoPage nextPage );
}
