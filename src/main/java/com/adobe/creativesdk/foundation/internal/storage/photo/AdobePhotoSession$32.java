/*
 * Handles the reply to a request for one page of a catalog's assets, parsing the JSON inline. On
 * HTTP 200 it reads the optional links.prev.href and links.next.href into page markers through
 * AdobePhotoSession.pageFromHref. It also builds one AdobePhotoAssetInternal per object in the
 * resources array. Transport failures in a go to AdobePhotoSession.reportError. b finishes by
 * calling either the completion handler with the list and pages or the error callback, never both.
 * Progress in f is ignored.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;
import com.adobe.creativesdk.foundation.storage.IAdobePhotoAssetsListRequestCompletionHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$32 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession session;
    public final AdobePhotoCatalog catalog;
    public final AdobeCloud cloud;
    public final IAdobePhotoAssetsListRequestCompletionHandler completionHandler;
    public final IAdobeGenericErrorCallback errorCallback;
    public final AdobePhotoSession parserSession;

    public AdobePhotoSession$32(AdobePhotoSession session, AdobePhotoCatalog catalog, int count, AdobeCloud cloud, IAdobePhotoAssetsListRequestCompletionHandler completionHandler, IAdobeGenericErrorCallback errorCallback, AdobePhotoSession parserSession) {
        this.session = session;
        this.catalog = catalog;
        this.cloud = cloud;
        this.completionHandler = completionHandler;
        this.errorCallback = errorCallback;
        this.parserSession = parserSession;
    }

    @Override
    public final void a(final AdobeNetworkException adobeNetworkException) {
        AdobePhotoSession.reportError(this.session, adobeNetworkException, this.errorCallback);
    }

    @Override
    public final void b(final AdobeNetworkHttpResponse adobeNetworkHttpResponse) {
        // A null response keeps these defaults of status 404 and no body, so it takes the error
        // branch.
        int statusCode = 404;
        int index = 0;
        this.catalog.getCloud();
        String responseBody;
        if (adobeNetworkHttpResponse != null) {
            responseBody = adobeNetworkHttpResponse.getDataString();
            statusCode = adobeNetworkHttpResponse.statusCode;
        } else {
            responseBody = null;
        }
        AdobeCSDKException adobeCSDKException = null;
        ArrayList arrayList = new ArrayList();
        AdobePhotoPage previousPage = null;
        AdobePhotoPage nextPage = null;
        if (statusCode == 200) {
            JSONObject jsonObject;
            try {
                // If the body cannot be parsed, the AdobePhotoException is kept and jsonObject
                // stays null, which skips all parsing below.
                jsonObject = AdobePhotoUtils.parseResponse(responseBody);
            } catch (AdobePhotoException e) {
                adobeCSDKException = e;
                jsonObject = null;
            }
            if (jsonObject != null) {
                try {
                    // Paging links to the previous and next result pages
                    if (jsonObject.has("links")) {
                        JSONObject links = jsonObject.getJSONObject("links");
                        if (links != null) {
                            // optJSONObject returns null when the value is not an object, so such
                            // a link is skipped and parsing continues.
                            if (links.has("prev") && links.optJSONObject("prev") != null && links.optJSONObject("prev").has("href")) {
                                // Only the href string is used, and pageFromHref turns it into an
                                // AdobePhotoPage; for example, links holding only prev.href set
                                // previousPage and leave nextPage null.
                                previousPage = AdobePhotoSession.pageFromHref(links.getJSONObject("prev").getString("href"));
                            }
                            if (links.has("next") && links.optJSONObject("next") != null && links.optJSONObject("next").has("href")) {
                                nextPage = AdobePhotoSession.pageFromHref(links.getJSONObject("next").getString("href"));
                            }
                        }
                    }
                    // A missing resources key is not an error: the handler succeeds with an empty
                    // list and whatever page markers were found.
                    if (jsonObject.has("resources")) {
                        JSONArray resources = jsonObject.getJSONArray("resources");
                        if (resources != null) {
                            while (index < resources.length()) {
                                // optJSONObject yields null for entries that are not objects, so
                                // those are skipped without ending the loop; for example,
                                // resources [object, 5, object] yields two assets.
                                JSONObject resource = resources.optJSONObject(index);
                                if (resource != null) {
                                    // The cloud and the top-level base value are set on every
                                    // asset before updateFromJson receives the resource and the
                                    // catalog.
                                    AdobePhotoAssetInternal adobePhotoAssetInternal = new AdobePhotoAssetInternal(null);
                                    adobePhotoAssetInternal.setCloud(this.cloud);
                                    adobePhotoAssetInternal.setBaseHref(jsonObject.optString("base"));
                                    adobePhotoAssetInternal.updateFromJson(resource, this.catalog);
                                    arrayList.add(adobePhotoAssetInternal);
                                }
                                index++;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException ends parsing at the point of failure, but it is only logged:
                    // assets added before it and any page markers already read are delivered as a
                    // success.
                    AdobeLogger.log(Level.ERROR, "", "", e);
                } catch (AdobeCSDKException e) {
                    // An AdobeCSDKException raised anywhere in the parsing block turns the whole
                    // reply into an error and drops the partial list.
                    adobeCSDKException = e;
                }
            }
        } else {
            // Every non-200 status, including other 2xx codes, is converted by toPhotoException
            // into the error reported below.
            adobeCSDKException = AdobePhotoSession.toPhotoException(adobeNetworkHttpResponse);
        }
        if (adobeCSDKException == null) {
            this.completionHandler.a(arrayList, previousPage, nextPage);
        } else {
            this.errorCallback.onError(adobeCSDKException);
        }
    }

    @Override
    public final void f(double d) {
    }
}
