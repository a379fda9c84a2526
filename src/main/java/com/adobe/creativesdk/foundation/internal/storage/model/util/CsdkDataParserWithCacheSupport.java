/*
 * Turns JSON listings from the photo service into catalog, page and asset objects.
 * parseCatalogList checks the HTTP response itself and reports only through its callbacks.
 * parsePages and parseCollectionAssets take JSON that is already parsed and throw instead, so
 * their caller must report errors. Each catalog and asset built here gets the cloud and the
 * listing's top-level "base" value before its own resource JSON is applied. parseCollectionAssets
 * appends to a list that the caller owns and passes in.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.util;

import androidx.core.util.Pair;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoAssetInternal;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the listings of the photo service: catalogs, the pages around a listing, and the assets
 * of a collection. Each entity of a listing takes the listing's "base" href and the cloud.
 */
public class CsdkDataParserWithCacheSupport {

    /** Hands the catalogs of a catalog listing, all of the given type, to the completion callback. */
    public static void parseCatalogList(AdobePhotoCatalog.AdobePhotoCatalogType catalogType, AdobeCloud cloud, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback, AdobePhotoSession session, AdobeNetworkHttpResponse response) {
        // Only status 200 counts as success. A null response or any other status, even another
        // 2xx, goes to the error callback, and the completion callback is not called.
        if (response == null || response.statusCode != 200) {
            errorCallback.onError(AdobePhotoSession.toPhotoException(response));
            return;
        }
        ArrayList<AdobePhotoCatalog> catalogs = new ArrayList<>();
        try {
            // Both this parse and updateFromJson below can throw AdobePhotoException, which the
            // catch turns into an error callback.
            JSONObject json = AdobePhotoUtils.parseResponse(response.getDataString());
            JSONArray resources = json.optJSONArray("resources");
            // A missing "resources" array makes the loop run zero times, so the completion
            // callback still gets an empty list.
            for (int i = 0; resources != null && i < resources.length(); i++) {
                JSONObject resource = resources.optJSONObject(i);
                // Entries that are not objects are skipped rather than failing the listing. For
                // example, [{…}, 5, {…}] yields two catalogs.
                if (resource != null) {
                    AdobePhotoCatalog catalog = new AdobePhotoCatalog(catalogType);
                    catalog.setCloud(cloud);
                    // The base comes from the listing's top level, not from the resource, so every
                    // catalog in one response shares it.
                    catalog.setBaseHref(json.optString("base"));
                    catalog.updateFromJson(resource.toString());
                    catalogs.add(catalog);
                }
            }
        } catch (AdobePhotoException e) {
            // Catalogs already built are dropped. The caller sees either the whole list or one
            // error, never part of the list.
            errorCallback.onError(e);
            return;
        }
        completionCallback.onCompletion(catalogs);
    }

    /** The pages before and after a listing, from its "prev" and "next" links; null where there is none. */
    public static Pair<AdobePhotoPage, AdobePhotoPage> parsePages(JSONObject json, AdobePhotoSession session) throws JSONException {
        // Without "links", or when a link lacks "href", that side of the pair stays null, meaning
        // there is no such page.
        JSONObject links = json.optJSONObject("links");
        AdobePhotoPage previous = null;
        AdobePhotoPage next = null;
        if (links != null) {
            JSONObject prev = links.optJSONObject("prev");
            if (prev != null && prev.has("href")) {
                previous = AdobePhotoSession.pageFromHref(prev.getString("href"));
            }
            JSONObject nextLink = links.optJSONObject("next");
            if (nextLink != null && nextLink.has("href")) {
                next = AdobePhotoSession.pageFromHref(nextLink.getString("href"));
            }
        }
        // The first element is the previous page and the second is the next page.
        return new Pair<>(previous, next);
    }

    /** Adds the assets of a collection listing to the list. */
    public static void parseCollectionAssets(JSONObject json, ArrayList list, AdobePhotoCollection collection, AdobeCloud cloud) throws JSONException, AdobePhotoException {
        // Unlike parseCatalogList, a non-object entry makes getJSONObject throw JSONException.
        // Assets added before that entry stay in the caller's list.
        JSONArray resources = json.optJSONArray("resources");
        for (int i = 0; resources != null && i < resources.length(); i++) {
            JSONObject resource = resources.getJSONObject(i);
            AdobePhotoAssetInternal asset = new AdobePhotoAssetInternal(collection);
            asset.setCloud(cloud);
            asset.setBaseHref(json.optString("base"));
            // Every asset is marked "album_asset" before its JSON is applied. updateFromJson also
            // gets the collection's catalog.
            asset.setSubtype("album_asset");
            asset.updateFromJson(resource, collection.getCatalog());
            list.add(asset);
        }
    }
}
