/*
 * Wraps an AdobeAssetFile as file-typed search data. getMetaData rebuilds a file asset from a
 * search-result JSON string: it derives a resource item URI and a parent collection URI from the
 * JSON, then builds the item and collection and joins them in an AdobeAssetFileInternal. Any
 * failure on the way is logged and yields null, not an exception. getAssetGuid reads its value
 * from the wrapped file.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import android.net.Uri;
import android.util.Log;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeJSONObject;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SearchData} class for Assets
 */

public class SearchFileData extends SearchData {

    public SearchFileData(AdobeAssetFile data) { super(data, SearchDataType.SEARCH_DATA_TYPE_FILE); }

    @Override
    public Object getMetaData(String jsonString, SearchMetaDataResultType resultType) {
        // This stays null unless every step succeeds, because the outer catch of Exception turns
        // any failure into a null return.
        AdobeAssetFileInternal assetFileInternal = null;
        try {
            AdobeJSONObject jsonObject = null;

            try {
                // On invalid JSON the error is only logged, jsonObject stays null and the method
                // returns null.
                jsonObject = new AdobeJSONObject(jsonString);
            } catch (JSONException err) {
                Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
            }

            if (jsonObject != null) {
                String path = jsonObject.b("path");
                String name = AdobeStorageResourceItem.b(jsonObject.b("name"));
                String lastPathComponent = AdobeStorageLastPathComponentUtil.c(path);
                // Uri.encode keeps "/" unescaped but percent-encodes other characters, so "My
                // Folder/" becomes "My%20Folder/". This gives a URI-safe fallback when the raw
                // text is rejected.
                String normalizedSourcePath = Uri.encode(lastPathComponent, "/");

                URI resourceItemURI = null;
                try {
                     // The leading "/" makes the path root-relative. If the raw path is not a
                     // valid URI, the encoded prefix plus name is tried. If that also throws, the
                     // outer catch returns null.
                     resourceItemURI = new URI("/".concat(path));
                } catch (URISyntaxException err) {
                    Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
                    resourceItemURI = new URI("/" + normalizedSourcePath.concat(name));
                }
                AdobeStorageResourceItem item = AdobeStorageResourceItem.g(resourceItemURI);

                URI collectionURI = null;
                try {
                    // The collection URI uses the same fallback pattern: raw text first, then the
                    // Uri.encode form.
                    collectionURI = new URI("/" + lastPathComponent);
                } catch (URISyntaxException err) {
                    Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
                    collectionURI = new URI("/" + normalizedSourcePath);
                }

                AdobeStorageResourceCollection collection = AdobeStorageResourceCollection.d(collectionURI, null);

                try {
                    // The raw JSON is handed to item.j again as a plain org.json JSONObject.
                    // Failures here are only logged, so the item is still wrapped below.
                    item.j(new JSONObject(jsonString));
                } catch (ParsingDataException err) {
                    Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
                } catch (JSONException err) {
                    Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
                }

                AdobeAssetFile file = new AdobeAssetFileInternal(item, collection);
                assetFileInternal = (AdobeAssetFileInternal) file;
            }
        } catch (Exception err) {
            Log.e("SearchFileData", "createAdobeAssetFile" + err.getMessage());
        }

        return assetFileInternal;
    }

    @Override
    public String getAssetGuid() {
        // The cast holds because the constructor only accepts an AdobeAssetFile.
        return ((AdobeAssetFile)data).k();
    }
}
