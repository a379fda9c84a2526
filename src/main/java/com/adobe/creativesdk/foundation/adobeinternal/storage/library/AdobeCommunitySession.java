package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXUtils;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXComponentRequestCompletionHandler;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordDataCompletionHandler;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublishHrefCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The session of the community (publishing) service: it reports the service's errors, hands
 * publication results to their handlers, and follows up requests the service answers later.
 */
public class AdobeCommunitySession extends AdobeCloudServiceSession {

    /** The requests of the session under way, with their task handles. */
    public static final HashMap<AdobeNetworkHttpRequest, AdobeNetworkHttpTaskHandle> pendingRequests = new HashMap<>();

    public AdobeCommunitySession(AdobeCloudEndpoint endpoint) {
        super(endpoint);
    }

    /** Hands the manifest, or the error, to the handler, on the Handler when one is given. */
    public static void deliverManifest(AdobeCommunitySession session, final IAdobeDCXManifestRequestCompletionHandler handler, Handler callbackHandler,
                         final AdobeDCXManifest manifest, final AdobeCSDKException error) {
        if (handler != null) {
            deliver(callbackHandler, () -> handler.a(manifest, error));
        }
    }

    /**
     * Ends a component upload: on success the handler gets the component with the etag and
     * version that the server gave it, else the error that the response stands for; on the
     * Handler when one is given.
     */
    public static void finishComponentUpload(AdobeCommunitySession session, AdobeNetworkHttpResponse response, AdobeDCXComponent component,
                         final IAdobeDCXComponentRequestCompletionHandler handler, Handler callbackHandler) {
        AdobeDCXMutableComponent uploaded = null;
        AdobeCSDKException error = null;
        int status = response.statusCode;
        if (response.error == null && (status == 200 || status == 201 || status == 204)) {
            uploaded = component.toMutableComponent();
            try {
                String etag = response.getHeader("etag");
                if (etag != null) {
                    uploaded.json.put("etag", etag);
                }
                String version = response.getHeader("x-latest-version");
                if (version != null) {
                    uploaded.json.put("version", version);
                }
                uploaded.json.put("state", "unmodified");
            } catch (org.json.JSONException e) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, e.getMessage());
            }
        } else if (status == 404) {
            error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorUnknownComposite, null);
        } else {
            error = errorForResponse(response);
        }
        final AdobeDCXComponent result = error == null ? uploaded : null;
        final AdobeCSDKException failure = error;
        if (handler != null) {
            deliver(callbackHandler, () -> handler.a(result, failure));
        }
    }

    /** Runs the handler's call on the Handler when one is given, else at once. */
    private static void deliver(Handler callbackHandler, Runnable call) {
        if (callbackHandler != null) {
            callbackHandler.post(call);
        } else {
            call.run();
        }
    }

    /** The file that keeps the links of the composite, in its directory; null for a composite held in memory. */
    public static String getLinksPath(AdobeDCXComposite composite) {
        return composite.getPath() != null ? AdobeDCXUtils.l(composite.getPath(), "links.json") : null;
    }

    /** The asset error for a failed response, as the storage session builds it. */
    public static AdobeAssetException errorForResponse(AdobeNetworkHttpResponse response) {
        return AdobeStorageSession.Q(response);
    }

    /** Reports a community error with the code to the error callback. */
    public static void reportError(AdobeCommunitySession session, IAdobeGenericErrorCallback errorCallback, AdobeCommunityErrorCode code) {
        if (errorCallback != null) {
            errorCallback.onError(new AdobeCommunityException(code));
        }
    }

    /** Hands the publication record data, or the error, to the handler, on the Handler when one is given. */
    public void deliverRecordData(final IAdobeDCXPublicationRecordDataCompletionHandler handler, Handler callbackHandler,
                  final JSONObject data, final AdobeCSDKException error) {
        if (handler != null) {
            deliver(callbackHandler, () -> handler.onRecordDataReceived(data, error));
        }
    }

    /** Hands the published href, or the error, to the handler, on the Handler when one is given. */
    public void deliverPublishHref(final IAdobeDCXPublishHrefCompletionHandler handler, Handler callbackHandler,
                  final String href, final AdobeCSDKException error) {
        if (handler != null) {
            deliver(callbackHandler, () -> handler.onHrefReceived(href, error));
        }
    }

    /**
     * Asks the location again after the given number of seconds (the service's retry-after), and
     * hands the answer to the callback, which may ask again.
     */
    public void pollLocation(final String location, int retryAfterSeconds, final AdobeNetworkHttpRequest request,
                  final AdobeStorageSession.IStorageResponseCallback callback) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                AdobeNetworkHttpService service = getNetworkService(null);
                URL url;
                try {
                    url = service != null && service.baseURL != null ? new URL(service.baseURL, location) : new URL(location);
                } catch (MalformedURLException e) {
                    callback.a(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest, null, e));
                    return;
                }
                if (service == null) {
                    callback.a(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified));
                    return;
                }
                AdobeNetworkHttpRequest poll = new AdobeNetworkHttpRequest(url, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, null);
                if (request != null) {
                    poll.requestProperties.putAll(request.requestProperties);
                }
                service.getResponseForDataRequest(poll, AdobeNetworkRequestPriority.NORMAL, new IAdobeNetworkCompletionHandler() {
                    @Override
                    public void onSuccess(AdobeNetworkHttpResponse response) {
                        callback.b(response);
                    }

                    @Override
                    public void onError(AdobeNetworkException exception) {
                        callback.a(exception);
                    }
                }, null);
            }
        }, Math.max(retryAfterSeconds, 0) * 1000L);
    }
}
