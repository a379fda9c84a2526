/*
 * Completion callback that turns a JSON representation of an asset into a resource item and a
 * collection under the enclosing folder. It builds both from the folder's h() string, decoded as
 * URL text, and then combines them in an AdobeAssetFileInternal. Every step logs its own failure
 * and carries on, so later steps may see null values.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import android.util.Log;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class SearchFolderData$1 implements IAdobeGenericCompletionCallback<JSONObject> {
   /**
    * The enclosing search data. Its data is cast to AdobeAssetFolder to get the source path.
    */
   public final SearchFolderData folderData;

   public SearchFolderData$1(SearchFolderData folderData) {
      this.folderData = folderData;
   }

   @Override
   public void onCompletion(JSONObject repr) {
      String encodedSourcePath = ((AdobeAssetFolder)this.folderData.data).h().toString();
      String assetName = null;

      try {
         // If "name" is absent, assetName stays null and the concatenation below appends the
         // literal text "null".
         assetName = repr.getString("name");
      } catch (JSONException err) {
         Log.e("SearchFolderData", "fetchRenditionForFolder" + err.getMessage());
      }

      AdobeStorageResourceItem item = null;

      try {
         // URLDecoder would turn "+" into a space, so a literal "+" is escaped first. The "%20" replace afterwards catches spaces
         // that were encoded twice, e.g. "a%2520b" decodes to "a%20b" and then becomes "a b".
         String assetPathString = URLDecoder.decode(encodedSourcePath.replace("+", "%2B"), "UTF-8");
         String assetSourcePath = assetPathString + assetName;
         assetSourcePath = assetSourcePath.replace("%20", " ");
         // The item is built from the decoded folder path with the asset name appended.
         item = AdobeStorageResourceItem.f(assetSourcePath);
         item.j(repr);
      } catch (UnsupportedEncodingException | ParsingDataException err) {
         Log.e("SearchFolderData", "fetchRenditionForFolder" + err.getMessage());
      }

      AdobeStorageResourceCollection collection = null;

      try {
         // The folder's own path gets the same decoding, without the asset name, so item and
         // collection share one prefix.
         String path = URLDecoder.decode(encodedSourcePath.replace("+", "%2B"), "UTF-8");
         path = path.replace("%20", " ");
         collection = AdobeStorageResourceCollection.b(path);
      } catch (UnsupportedEncodingException err) {
         Log.e("SearchFolderData", "fetchRenditionForFolder" + err.getMessage());
      }

      new AdobeAssetFileInternal(item, collection);
   }
}
