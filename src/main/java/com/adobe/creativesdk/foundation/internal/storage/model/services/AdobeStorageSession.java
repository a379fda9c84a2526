package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResource;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import org.json.JSONArray;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The session of the cloud's storage service: builds the requests for storage resources, sends
 * them through the service's network connection, and turns failed responses into asset errors.
 */
public class AdobeStorageSession extends AdobeCloudServiceSession {
    /** The requests under way, with their task handles, so that a request can be found and cancelled. */
    public static final ConcurrentHashMap<AdobeNetworkHttpRequest, AdobeNetworkHttpTaskHandle> q = new ConcurrentHashMap<>();

    /**
     * Told how one storage request ended: its response, its failure, and its progress.
     * Implementers override one name of each pair; each forwards to the other.
     */
    public interface IStorageResponseCallback {
        default void b(AdobeNetworkHttpResponse response) {
            onResponse(response);
        }

        default void onResponse(AdobeNetworkHttpResponse response) {
            b(response);
        }

        default void a(AdobeNetworkException error) {
            onFailure(error);
        }

        default void onFailure(AdobeNetworkException error) {
            a(error);
        }

        default void f(double progress) {
            onProgress(progress);
        }

        default void onProgress(double progress) {
        }
    }

    public AdobeStorageSession(AdobeCloudEndpoint endpoint) {
        super(endpoint);
        g_2 = AdobeInternalNotificationID.AdobeStorageServiceDisconnectedNotification;
        G();
    }

    /**
     * The asset error for a failed response: offline without a response, quota for 507, bad
     * request for 400, else an unexpected response; the response's details go into the error.
     */
    public static AdobeAssetException Q(AdobeNetworkHttpResponse response) {
        if (response == null) {
            return AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorOffline, null);
        }
        AdobeAssetErrorCode code;
        switch (response.statusCode) {
            case 400:
                code = AdobeAssetErrorCode.AdobeAssetErrorBadRequest;
                break;
            case 507:
                code = AdobeAssetErrorCode.AdobeAssetErrorExceededQuota;
                break;
            case 415:
                code = AdobeAssetErrorCode.AdobeAssetErrorUnsupportedMedia;
                break;
            default:
                code = AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse;
                break;
        }
        return AdobeStorageErrorUtils.e(code, response.url, response.getDataBytes(), response.statusCode, response.headers);
    }

    public static AdobeAssetException assetExceptionFromResponse(AdobeNetworkHttpResponse response) {
        return Q(response);
    }

    /**
     * The asset error for a failed request: from its response when the server answered, else
     * offline or cancelled as the network error says, else an unexpected response.
     */
    public static AdobeAssetException f0(AdobeNetworkException error) {
        if (error == null) {
            return AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, null);
        }
        if (error.getResponse() != null) {
            return Q(error.getResponse());
        }
        AdobeAssetErrorCode code;
        if (error.getErrorCode() == AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorOffline
                || error.getErrorCode() == AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNetworkFailure) {
            code = AdobeAssetErrorCode.AdobeAssetErrorOffline;
        } else if (error.getErrorCode() == AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled) {
            code = AdobeAssetErrorCode.AdobeAssetErrorCancelled;
        } else {
            code = AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse;
        }
        return new AdobeAssetException(code, error.getDescription(), error.getData(), error);
    }

    /**
     * Ends the archiving of a folder: a 2xx answer hands the folder's id to the callback, any
     * other answer the asset error that it stands for.
     */
    public static void J(AdobeStorageSession session, AdobeNetworkHttpResponse response,
                         IAdobeGenericRequestCallback<String, AdobeAssetException> callback, String folderId) {
        if (callback == null) {
            return;
        }
        if (response != null && response.error == null && response.statusCode >= 200 && response.statusCode < 300) {
            callback.onCompletion(folderId);
        } else {
            callback.onError(Q(response));
        }
    }

    public static AdobeAssetException assetExceptionFromNetworkException(AdobeNetworkException error) {
        return f0(error);
    }

    /**
     * The request for the resource: its href against the storage service's URL, with the etag as
     * If-Match, and If-None-Match "*" when the resource is only to be created. The resources of
     * the list go into the body as their hrefs.
     */
    public AdobeNetworkHttpRequest n0(AdobeStorageResource resource, AdobeNetworkHttpRequestMethod method, String etag,
                                      boolean createOnly, ArrayList<AdobeStorageResource> resources) {
        AdobeNetworkHttpService service = getNetworkService(null);
        URL url;
        try {
            String href = resource.c != null ? resource.c.toString() : "";
            url = service != null && service.baseURL != null ? new URL(service.baseURL, href) : new URL(href);
        } catch (MalformedURLException e) {
            return null;
        }
        AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest(url, method, null);
        if (etag != null) {
            request.setRequestProperty("If-Match", etag);
        }
        if (createOnly) {
            request.setRequestProperty("If-None-Match", "*");
        }
        if (resource.type != null && (method == AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT
                || method == AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST)) {
            request.setRequestProperty("Content-Type", resource.type);
        }
        if (resources != null) {
            JSONArray hrefs = new JSONArray();
            for (AdobeStorageResource child : resources) {
                hrefs.put(child.c != null ? child.c.toString() : null);
            }
            request.setBody(hrefs.toString().getBytes(StandardCharsets.UTF_8));
        }
        return request;
    }

    /**
     * Sends the request, with the body or the file at the path as its content, and tells the
     * callback how it ended; the request is known in q while it runs.
     */
    public AdobeNetworkHttpTaskHandle d0(final AdobeNetworkHttpRequest request, String path, byte[] body,
                                         final IStorageResponseCallback callback) {
        AdobeNetworkHttpService service = getNetworkService(null);
        if (service == null || request == null) {
            callback.a(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified));
            return null;
        }
        if (body != null) {
            request.setBody(body);
        }
        final AtomicBoolean done = new AtomicBoolean(false);
        IAdobeNetworkCompletionHandler handler = new IAdobeNetworkCompletionHandler() {
            @Override
            public void onSuccess(AdobeNetworkHttpResponse response) {
                done.set(true);
                q.remove(request);
                callback.b(response);
            }

            @Override
            public void onError(AdobeNetworkException exception) {
                done.set(true);
                q.remove(request);
                callback.a(exception);
            }
        };
        AdobeNetworkHttpTaskHandle handle = path != null
                ? service.getResponseForUploadRequest(request, path, AdobeNetworkRequestPriority.NORMAL, handler, null)
                : service.getResponseForDataRequest(request, AdobeNetworkRequestPriority.NORMAL, handler, null);
        if (handle != null) {
            q.put(request, handle);
            if (done.get()) {
                q.remove(request, handle);
            }
        }
        return handle;
    }
}
