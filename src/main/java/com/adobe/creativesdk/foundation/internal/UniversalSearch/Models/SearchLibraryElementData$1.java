/*
 * Request callback for a library element rendition that maps each outcome to the search rendition
 * callback. Cancellation and errors report failure and progress is ignored. Completion reports
 * success only for a non-empty path naming a file that exists.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import java.io.File;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks.ISearchRenditionCallback;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchAssetRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class SearchLibraryElementData$1 implements IAdobeGenericRequestCallback<String, AdobeLibraryException> {

   public final ISearchRenditionCallback callback;

   public SearchLibraryElementData$1(SearchLibraryElementData elementData, ISearchRenditionCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onCancellation() {
      this.callback.onFailure();
   }

   @Override
   public void onError(AdobeLibraryException error) {
      this.callback.onFailure();
   }

   @Override
   public void onProgress(double progress) {
   }

   @Override
   public void onCompletion(String filepath) {
      ISearchRenditionCallback renditionCallback = this.callback;

      // A null or empty path is treated as failure without touching the file system.
      if (filepath != null && filepath.isEmpty() == false) {
         // Only a path of a file that exists counts as success.
         if (new File(filepath).exists()) {
            SearchRenditionData renditionData = new SearchRenditionData(filepath, SearchAssetRenditionType.IMAGE_FILE_PATH);
            renditionCallback.onSuccess();
         } else {
            renditionCallback.onFailure();
         }
      } else {
         renditionCallback.onFailure();
      }
   }
}
