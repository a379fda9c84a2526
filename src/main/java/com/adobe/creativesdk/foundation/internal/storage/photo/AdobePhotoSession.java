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
}
