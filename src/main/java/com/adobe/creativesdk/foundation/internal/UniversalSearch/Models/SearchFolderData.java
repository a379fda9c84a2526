/*
 * Wraps an AdobeAssetFolder as folder-typed search data. getMetaData parses a search-result JSON
 * string. For a folder result type it returns an AdobeAssetFolderInternal built from the folder's
 * collection and a parent collection. For a resource-collection type it returns the
 * AdobeStorageResourceCollection alone. Any other type, or JSON that cannot be parsed, gives null.
 * Spaces in the path become "%20" before any java.net.URI is built, because URI rejects a literal
 * space.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFolderInternal;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeJSONObject;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;

/**
 * {@link SearchData} class for Folders
 */

public class SearchFolderData extends SearchData {

    //region Constructors

    public SearchFolderData(AdobeAssetFolder data) { super(data, SearchDataType.SEARCH_DATA_TYPE_FOLDER); }

    //endregion

    //region Public Methods

    @Override
    public Object getMetaData(String jsonString, SearchMetaDataResultType resultType) {
        AdobeStorageResourceCollection collection = null;
        AdobeStorageResourceCollection resourceCollectionforFolder = null;
        // This holds the return value and stays null for unhandled result types and for JSON that
        // does not parse.
        Object object = null;

        switch (resultType) {
            case SearchMetaDataResultTypeFolder:
                AdobeJSONObject jsonObject = null;

                try {
                    jsonObject = new AdobeJSONObject(jsonString);
                } catch (JSONException err) {
                    Log.e("SearchFolderData", "createAdobeAssetFolder" + err.getMessage());
                }

                if (jsonObject != null) {
                    String path = jsonObject.b("path");
                    // The space replacement happens before c, so its result can go straight into a
                    // URI below.
                    String lastPathComponent = AdobeStorageLastPathComponentUtil.c(path.replace(" ", "%20"));

                    try {
                        // Example: path "Photos/My Trip" becomes the URI "/Photos/My%20Trip", with
                        // no trailing slash. All three steps share one try, so an invalid URI
                        // skips the rest and can leave either collection null.
                        resourceCollectionforFolder = AdobeStorageResourceCollection.d(new URI("/".concat(path.replace(" ", "%20"))),null);
                        collection = AdobeStorageResourceCollection.d(new URI("/"+lastPathComponent), null);
                        resourceCollectionforFolder.l(jsonString, false);
                    } catch (URISyntaxException err) {
                        Log.e("SearchFolderData", "createAdobeAssetFolder" + err.getMessage());
                    } catch (ParsingDataException err) {
                        Log.e("SearchFolderData", "createAdobeAssetFolder" + err.getMessage());
                    }

                    // The folder is constructed even when the try block failed, so either argument
                    // may be null.
                    object = new AdobeAssetFolderInternal(resourceCollectionforFolder, collection);
                }

                break;
            case SearchMetaDataResultTypeResourceCollection:
                String path = null;
                jsonObject = null;

                try {
                    jsonObject = new AdobeJSONObject(jsonString);
                } catch (JSONException err) {
                    Log.e("SearchFolderData", "createResource" + err.getMessage());
                }

                if (jsonObject != null) {
                    path = jsonObject.b("path");

                    try {
                        // Example: "Photos/My Trip" gives "/Photos/My%20Trip/". This branch adds a
                        // trailing slash, unlike the folder branch.
                        String encodedSourcePath = path.replace(" ", "%20");
                        String pathString = "/" + encodedSourcePath + "/";
                        collection = AdobeStorageResourceCollection.d(new URI(pathString), null);
                        // The collection is stored as the result before l runs, so a
                        // ParsingDataException still returns it, unfilled.
                        object = collection;
                        collection.l(jsonString, false);
                    } catch (URISyntaxException err) {
                        Log.e("SearchFolderData", "createResource" + err.getMessage());
                    } catch (ParsingDataException err) {
                        Log.e("SearchFolderData", "createResource" + err.getMessage());
                    }
                }
                break;
            default:
                break;
        }

        return object;
    }

    @Override
    public String getAssetGuid() {
        // The cast holds because the constructor only accepts an AdobeAssetFolder.
        return ((AdobeAssetFolder)data).k();
    }

    //endregion

}
