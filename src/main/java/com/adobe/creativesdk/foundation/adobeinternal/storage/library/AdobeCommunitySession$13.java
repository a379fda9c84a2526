/*
 * Completes a manifest push, and every outcome ends in one deliverManifest call with the caller's
 * handler. A failed request that still carries an HTTP response is sent through the same status
 * checks as a normal response. On the success path the response body must parse as JSON containing
 * an etag. A newly constructed manifest then receives that etag and the latest-version value, and
 * the composite's r() fills in A() when it is null. Progress reports are ignored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a manifest push response into a new manifest stamped with the server's etag and latest
 * version, or into an error. Either result goes to the session's deliverManifest with the caller's handler.
 */
class AdobeCommunitySession$13 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXManifestRequestCompletionHandler completionHandler;
    public final AdobeDCXComposite composite;
    public final AdobeDCXManifest manifest;
    public final Handler handler;

    public AdobeCommunitySession$13(AdobeCommunitySession session, AdobeDCXManifest manifest, AdobeDCXComposite composite, IAdobeDCXManifestRequestCompletionHandler completionHandler, Handler handler) {
        this.communitySession = session;
        this.manifest = manifest;
        this.composite = composite;
        this.completionHandler = completionHandler;
        this.handler = handler;
    }

    @Override
    public final void a(AdobeNetworkException exception) {
        // An exception with a stored HTTP response reuses b, so a 404 or 409 reported as an
        // exception maps to the same DCX codes as a direct response. Without one, the exception
        // itself is delivered with a null manifest.
        if (exception.getData() != null) {
            AdobeNetworkHttpResponse httpResponse = (AdobeNetworkHttpResponse) exception.getData().get("Response");
            if (httpResponse != null) {
                b(httpResponse);
                return;
            }
            AdobeCommunitySession.deliverManifest(this.communitySession, this.completionHandler, this.handler, null, exception);
            return;
        }
        AdobeCommunitySession.deliverManifest(this.communitySession, this.completionHandler, this.handler, null, exception);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse networkResponse) {
        JSONObject jsonObject;
        AdobeCSDKException error = null;
        AdobeDCXManifest newManifest = null;
        int statusCode = networkResponse.statusCode;
        // Success requires no error field and a status of 200, 201 or 204. Example: 404 maps to
        // the unknown-composite DCX code, 409 to already-exists, and 500 to the session's
        // errorForResponse.
        if (networkResponse.error != null || !(statusCode == 200 || statusCode == 201 || statusCode == 204)) {
            if (statusCode == 409) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeAlreadyExists, null);
            } else if (statusCode == 404) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorUnknownComposite, null);
            } else {
                error = AdobeCommunitySession.errorForResponse(networkResponse);
            }
        } else {
            jsonObject = null;
            // A null body leaves jsonObject null, and a body that fails to parse is only logged.
            // Both cases end in the "Invalid or missing JSON" error below.
            if (networkResponse.getDataString() != null) {
                try {
                    jsonObject = new JSONObject(networkResponse.getDataString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject == null || networkResponse.error != null) {
                error = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "Invalid or missing JSON in response body");
            } else {
                // optString with a null fallback returns null when the etag key is absent, and the
                // next check turns that into a "Missing response property" error.
                String etag = jsonObject.optString("etag", null);
                String latestVersion = jsonObject.optString("x-latest-version");
                if (etag == null) {
                    error = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "Missing response property 'etag'");
                } else if (latestVersion == null) {
                    error = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "Missing response property 'x-latest-version'");
                } else {
                    try {
                        // The setters below act on a newly constructed manifest, not on
                        // this.manifest. An AdobeDCXException from the construction or the setters
                        // becomes an unexpected-response error carrying that exception's message.
                        newManifest = new AdobeDCXManifest(this.manifest.G());
                        newManifest.p0(etag);
                        newManifest.t0(latestVersion);
                        if (newManifest.A() == null) {
                            newManifest.n0(this.composite.r());
                        }
                    } catch (AdobeDCXException dcxEx) {
                        dcxEx.printStackTrace();
                        error = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, dcxEx.getMessage());
                    }
                }
            }
        }
        // Any error discards a partly built manifest. From this method, deliverManifest therefore
        // gets either a manifest with a null error, or a null manifest with an error.
        if (error != null) {
            newManifest = null;
        }
        AdobeCommunitySession.deliverManifest(this.communitySession, this.completionHandler, this.handler, newManifest, error);
    }

    @Override
    public final void f(double progress) {
    }
}
