package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhoto;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;

import com.adobe.creativesdk.foundation.internal.net.AdobeMultiPartData;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRevision;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * The session of the cloud's photo service. Its requests and their response handlers are the
 * AdobePhotoSession$N classes beside it; the cloud hands it out for the photo service type.
 */
public class AdobePhotoSession extends AdobeCloudServiceSession {

    /** The state of the user's photo service account, as the account request reports it. */
    public enum AdobePhotoAccountStatus {
        ADOBE_PHOTO_ACCOUNT_STATUS_CREATED,
        ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL,
        ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL_GRACE_PERIOD,
        ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL_EXPIRED,
        ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER,
        ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER_GRACE_PERIOD,
        ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER_EXPIRED
    }

    /** What the account-limits request found: the account's limits were read. */
    public static class AccountLimits {
    }

    /** What the subscription request found: the account has a current subscription. */
    public static class AccountSubscriptionTriple {
    }

    /** The requests on their way, with the task that carries each. */
    public static final HashMap<AdobeNetworkHttpRequest, AdobeNetworkHttpTaskHandle> pendingRequests = new HashMap<>();

    /** Assets for which the user chose to show mature content, by asset id. */
    public static final HashMap<String, Boolean> overrideAllowMatureContent = new HashMap<>();

    public AdobePhotoSession(AdobeCloudEndpoint endpoint) {
        super(endpoint);
    }

    /** Hands a network failure of a photo request to its error callback. */
    public static void reportError(AdobePhotoSession session, AdobeNetworkException error, IAdobeGenericErrorCallback errorCallback) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }

    /** The error that an unexpected answer of the photo service stands for. */
    public static AdobePhotoException toPhotoException(AdobeNetworkHttpResponse response) {
        HashMap<String, Object> data = new HashMap<>();
        if (response == null) {
            return new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, "No response", data, null);
        }
        data.put("httpStatusCode", response.statusCode);
        String body = response.getDataString();
        if (body != null) {
            data.put("responseData", body);
        }
        return new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, "Unexpected HTTP status " + response.statusCode, data, null);
    }

    /** Ends an asset request: the asset goes to the completion callback, or the error to the error callback. */
    public static void finishAssetOperation(AdobePhoto asset, AdobePhotoException error, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (error == null) {
            completionCallback.onCompletion(asset);
        } else {
            errorCallback.onError(error);
        }
    }

    /** The page of a listing that the href fetches. */
    public static AdobePhotoPage pageFromHref(String href) {
        return new AdobePhotoPage(href);
    }

    /** The user's access token, or null when nobody is signed in. */
    public String getSessionToken(AdobeCloud cloud) {
        return AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken();
    }

    /** Reports the missing session to the error callback and answers true when there is no token. */
    public static boolean rejectIfNoSession(String token, IAdobeGenericErrorCallback errorCallback) {
        if (token != null) {
            return false;
        }
        if (errorCallback != null) {
            errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorAuthenticationFailed));
        }
        return true;
    }

    /**
     * A request for the entity at its absolute href, resolved against the photo service; with
     * createOnly the server refuses to replace an existing entity.
     */
    public static AdobeNetworkHttpRequest buildRequest(AdobePhoto entity, AdobeNetworkHttpRequestMethod method, boolean createOnly) {
        String href = entity.getAbsoluteHref();
        if (href == null) {
            return null;
        }
        AdobePhotoSession session = entity.getPhotoSession();
        AdobeNetworkHttpService service = session != null ? session.getNetworkService(null) : null;
        URL url;
        try {
            url = service != null && service.baseURL != null ? new URL(service.baseURL, href) : new URL(href);
        } catch (MalformedURLException e) {
            return null;
        }
        AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest(url, method, null);
        if (createOnly) {
            request.setRequestProperty("If-None-Match", "*");
        }
        return request;
    }

    /**
     * Sends the request through the photo service, with the body if there is one, or uploads the
     * file at path; the callback gets the response or the network error.
     */
    public AdobeNetworkHttpTaskHandle sendRequest(AdobeNetworkHttpRequest request, String path, byte[] body, final AdobeStorageSession.IStorageResponseCallback callback) {
        AdobeNetworkHttpService service = getNetworkService(null);
        if (service == null || request == null) {
            callback.a(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified));
            return null;
        }
        if (body != null) {
            request.setBody(body);
        }
        IAdobeNetworkCompletionHandler handler = new AdobePhotoSession$62(this, request, callback);
        AdobeNetworkHttpTaskHandle handle = path != null
                ? service.getResponseForUploadRequest(request, path, AdobeNetworkRequestPriority.NORMAL, handler, null)
                : service.getResponseForDataRequest(request, AdobeNetworkRequestPriority.NORMAL, handler, null);
        if (handle != null) {
            pendingRequests.put(request, handle);
            // A request that ended before its handle came back was removed before this put.
            if (handle.d()) {
                pendingRequests.remove(request);
            }
        }
        return handle;
    }

    /** Fetches the master file of the asset's revision; the completion callback gets its bytes. */
    public void downloadMasterData(AdobePhotoAsset asset, IAdobeGenericCompletionCallback<byte[]> completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        String revisionId = asset.getRevision() == null ? "(null)" : asset.getRevision().getGUID();
        AdobeNetworkHttpRequest request = buildRequest(asset, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, false);
        if (request != null) {
            try {
                request.url = new URL(request.url, request.url.getPath() + "/revisions/" + revisionId + "/master");
            } catch (MalformedURLException e) {
                request = null;
            }
        }
        sendRequest(request, null, null, new AdobePhotoSession$45(this, asset, completionCallback, errorCallback));
    }

    /** Fetches a rendition of the asset; the completion callback gets its bytes. */
    public void downloadRendition(AdobePhotoAssetRendition rendition, AdobePhotoAsset asset, IAdobeGenericCompletionCallback<byte[]> completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        AdobeNetworkHttpRequest request = null;
        try {
            if (rendition.getUrl() != null) {
                request = new AdobeNetworkHttpRequest(rendition.getUrl().toURL(), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, null);
            }
        } catch (MalformedURLException | IllegalArgumentException e) {
            request = null;
        }
        sendRequest(request, null, null, new AdobePhotoSession$49(this, asset, completionCallback, errorCallback));
    }
    /** A GET request for the URL, or null when it is malformed. */
    private static AdobeNetworkHttpRequest getRequest(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new AdobeNetworkHttpRequest(new URI(url).toURL(), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, null);
        } catch (MalformedURLException | java.net.URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The request for the href, resolved against the photo service. */
    private AdobeNetworkHttpRequest serviceRequest(String href, AdobeNetworkHttpRequestMethod method) {
        AdobeNetworkHttpService service = getNetworkService(null);
        try {
            URL url = service != null && service.baseURL != null ? new URL(service.baseURL, href) : new URL(href);
            return new AdobeNetworkHttpRequest(url, method, null);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * The catalog that a request goes to: the given one; without one, the error callback is told
     * of a bad request and the answer is null.
     */
    public AdobePhotoCatalog requireCatalog(AdobePhotoCatalog catalog, AdobeCloud cloud, IAdobeGenericErrorCallback errorCallback) {
        if (catalog == null && errorCallback != null) {
            errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
        }
        return catalog;
    }

    /** Lists the user's catalogs of the type; the completion callback gets them. */
    public void listCatalogs(AdobePhotoCatalog.AdobePhotoCatalogType type, AdobeCloud cloud, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(cloud), errorCallback)) {
            return;
        }
        sendRequest(serviceRequest("v1.0/catalogs", AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET), null, null,
                new AdobePhotoSession$7(this, type, cloud, completionCallback, errorCallback, this));
    }

    /** Creates the catalog on the server with its name and type; the completion callback gets it. */
    public void createCatalog(AdobePhotoCatalog catalog, AdobePhotoCatalog.AdobePhotoCatalogType type, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(catalog.getCloud()), errorCallback)) {
            return;
        }
        AdobeNetworkHttpRequest request = buildRequest(catalog, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, true);
        if (request != null) {
            request.setRequestProperty("Content-Type", "application/json");
        }
        JSONObject body = new JSONObject();
        try {
            body.put("payload", new JSONObject().put("name", catalog.getName()));
            body.put("subtype", type == AdobePhotoCatalog.AdobePhotoCatalogType.AdobePhotoCatalogTypeLightroom ? "lightroom" : null);
        } catch (JSONException e) {
            errorCallback.onError(new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA, e.getMessage(), e));
            return;
        }
        sendRequest(request, null, body.toString().getBytes(StandardCharsets.UTF_8),
                new AdobePhotoSession$64(this, 201, catalog, "AdobePhotoSession.createCatalog", completionCallback, errorCallback));
    }

    /**
     * Lists up to count collections (albums) of the catalog, those whose name starts with the
     * filter when there is one; the completion callback gets them.
     */
    public void listCollections(AdobePhotoCatalog catalog, String filter, int count, AdobeCloud cloud, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(cloud), errorCallback)) {
            return;
        }
        StringBuilder url = new StringBuilder(String.valueOf(catalog.getAbsoluteHref())).append("/albums?exclude=incomplete");
        if (count > 0) {
            url.append("&limit=").append(count);
        }
        if (filter != null) {
            try {
                url.append("&name_after=").append(URLEncoder.encode(filter, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always there
            }
        }
        sendRequest(getRequest(url.toString()), null, null, new AdobePhotoSession$9(this, catalog, cloud, completionCallback, errorCallback, this));
    }

    /** Counts the assets of the catalog; the completion callback gets the count. */
    public void countAssetsInCatalog(AdobePhotoCatalog catalog, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        sendRequest(getRequest(catalog.getAbsoluteHref() + "/assets/count?exclude=incomplete"), null, null,
                new AdobePhotoSession$14(this, catalog, completionCallback, errorCallback));
    }

    /** Counts the assets of the collection; the completion callback gets the count. */
    public void countAssetsInCollection(AdobePhotoCollection collection, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        sendRequest(getRequest(collection.getAbsoluteHref() + "/assets/count"), null, null,
                new AdobePhotoSession$35(this, collection, completionCallback, errorCallback));
    }

    /** Creates the collection in the catalog, once the catalog is known. */
    public void createCollection(AdobePhotoCollection collection, AdobePhotoCatalog catalog, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        new AdobePhotoSession$17(this, collection, catalog).b(completionCallback, errorCallback);
    }

    /**
     * Adds the asset to the collection: a PUT of the asset's id under the collection's assets,
     * with the uri of its file and the key it goes under; the completion callback gets the asset.
     */
    public void addAssetToCollection(AdobePhotoAsset asset, AdobePhotoCollection collection, URI uri, String key, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        AdobeNetworkHttpRequest request = getRequest(collection.getAbsoluteHref() + "/assets");
        if (request == null) {
            errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            return;
        }
        request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT;
        request.setRequestProperty("Content-Type", "application/json");
        JSONObject body = new JSONObject();
        try {
            JSONObject resource = new JSONObject().put("id", asset.getGuid());
            if (uri != null) {
                resource.put("href", uri.toString());
            }
            if (key != null) {
                resource.put("key", key);
            }
            body.put("resources", new org.json.JSONArray().put(resource));
        } catch (JSONException e) {
            errorCallback.onError(new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA, e.getMessage(), e));
            return;
        }
        sendRequest(request, null, body.toString().getBytes(StandardCharsets.UTF_8),
                new AdobePhotoSession$39(this, asset, collection, completionCallback, errorCallback));
    }

    /** Creates a new revision of the asset; the completion callback gets the asset. */
    public void createRevision(AdobePhotoAsset asset, AdobePhotoAssetRevision revision, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        String revisionId = revision == null ? null : revision.getGUID();
        AdobeNetworkHttpRequest request = getRequest(asset.getAbsoluteHref() + "/revisions" + (revisionId != null ? "/" + revisionId : ""));
        if (request != null) {
            request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT;
            request.setRequestProperty("If-None-Match", "*");
        }
        sendRequest(request, null, null, new AdobePhotoSession$54(this, asset, completionCallback, errorCallback));
    }

    /**
     * Asks for the state of the user's account (of the given user, or the signed-in one); the
     * completion callback gets it as an AdobePhotoAccountStatus.
     */
    public void getAccountStatus(String accountsHref, String userId, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        if (rejectIfNoSession(getSessionToken(null), errorCallback)) {
            return;
        }
        String href = (accountsHref != null ? accountsHref : "v1.0/accounts") + "/" + (userId != null ? userId : "self");
        sendRequest(serviceRequest(href, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET), null, null,
                new AdobePhotoSession$56(this, completionCallback, errorCallback));
    }

    /**
     * Sends the request with a multipart/form-data body made of the parts, each between boundary
     * lines; the callback gets the response or the network error.
     */
    public AdobeNetworkHttpTaskHandle sendMultipartRequest(AdobeNetworkHttpRequest request, String path, byte[] body, String boundary,
                                                           ArrayList<AdobeMultiPartData> parts, AdobeStorageSession.IStorageResponseCallback callback, android.os.Handler handler) {
        ByteArrayOutputStream multipart = new ByteArrayOutputStream();
        try {
            if (body != null) {
                multipart.write(body);
            }
            for (AdobeMultiPartData part : parts) {
                part.writeTo(multipart, boundary);
            }
            multipart.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.a(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            return null;
        }
        byte[] bytes = multipart.toByteArray();
        if (request != null) {
            request.setRequestProperty("Content-Length", String.valueOf(bytes.length));
        }
        return sendRequest(request, path, bytes, callback);
    }
}
