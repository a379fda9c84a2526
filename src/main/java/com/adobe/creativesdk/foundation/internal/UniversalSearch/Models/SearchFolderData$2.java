/*
 * Error callback that reports any AdobeAssetException to the search rendition callback as a bare
 * onFailure, without the exception details.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks.ISearchRenditionCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class SearchFolderData$2 implements IAdobeGenericErrorCallback<AdobeAssetException> {

   public final ISearchRenditionCallback callback;

   public SearchFolderData$2(SearchFolderData folderData, ISearchRenditionCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onError(AdobeAssetException error) {
      this.callback.onFailure();
   }
}
