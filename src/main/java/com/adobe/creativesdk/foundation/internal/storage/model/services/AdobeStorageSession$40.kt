/*
 * Response callback for a manifest request that ends by calling handler.a(manifest, error) once
 * per outcome. A network error whose data holds a "Response" is rerouted through b, so the status
 * code decides; any other error goes to handler with a null manifest. On 200, 201 or 204, the
 * first etag value is set on a new manifest built from manifest.G(), and composite.r() is passed
 * to n0 when A() is null. Any other status becomes a DCX or asset error with no manifest.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode

internal class `AdobeStorageSession$40`(
    val session: AdobeStorageSession,
    val handler: IAdobeDCXManifestRequestCompletionHandler,
    val manifest: AdobeDCXManifest,
    val composite: AdobeDCXComposite
) : AdobeStorageSession.IStorageResponseCallback {

    override fun f(d: Double) {}

    /**
     * This runs on the calling thread with no posting step, and handler is used without a null
     * check.
     */
    override fun a(error: AdobeNetworkException) {
        if (error.getData() != null) {
            val userInfo = error.getData()
            val errorResponse = userInfo!!["Response"] as AdobeNetworkHttpResponse?
            if (errorResponse != null) {
                b(errorResponse)
            } else {
                handler.a(null, error)
            }
        } else {
            handler.a(null, error)
        }
    }

    override fun b(response: AdobeNetworkHttpResponse) {

        var err: AdobeCSDKException? = null
        var manifestComplete: AdobeDCXManifest? = null

        when (response!!.statusCode) {
            // For example, a 201 whose "etag" list is [e1] yields a new manifest carrying e1 and a
            // null err.
            200, 201, 204 -> {
                val headers = response.headers
                var etagRaw: String? = null
                // Only the first value listed under the "etag" key is used, and the others are
                // ignored.
                if (headers != null && headers.containsKey("etag")) {
                    val etagHeaders = headers!!["etag"]
                    etagRaw = etagHeaders!![0]
                }
                if (etagRaw != null) {
                    val managedManifest: AdobeDCXManifest
                    try {
                        // The etag is set on a new manifest built from manifest.G(), not on
                        // manifest. A failure to build it is logged and reported to the handler.
                        managedManifest = AdobeDCXManifest(manifest!!.G())
                    } catch (e: AdobeDCXException) {
                        AdobeLogger.log(Level.ERROR, "", "", e)
                        handler.a(null, e)
                        return
                    }


                    // The etag is applied before the A() check, so the manifest passed on always
                    // carries it.
                    managedManifest.p0(etagRaw)
                    if (managedManifest.A() == null) {
                        managedManifest.n0(composite!!.r())
                    }
                    manifestComplete = managedManifest
                } else {
                    // A success status with no etag is still a failure. The error records the URL,
                    // body bytes, status and headers, and the manifest stays null.
                    err = AdobeStorageErrorUtils.e(
                        AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                        response!!.url,
                        response!!.getDataBytes(),
                        response!!.statusCode,
                        headers
                    )
                }
            }
            // A 409 conflict becomes a composite-already-exists error with no manifest.
            409 -> err = AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorCompositeAlreadyExists)
            404 -> {

                // With an application context present and the network offline,
                // a 404 is reported as offline. Otherwise it becomes an unknown composite.
                if (AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext != null && !AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                    err = AdobeStorageErrorUtils.e(
                        AdobeAssetErrorCode.AdobeAssetErrorOffline,
                        response!!.url,
                        response!!.getDataBytes(),
                        response!!.statusCode,
                        response!!.headers
                    )
                }
                // This check keeps the offline error when the branch above set it, and falls back
                // otherwise.
                if (err == null)
                    err = AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorUnknownComposite)
            }
            else -> err = AdobeStorageSession.Q(response)
        }

        // This single exit covers every status. Success passes manifestComplete with a null err,
        // and failure passes a null manifest with err. A failure to build the manifest has already
        // returned after its own handler call.
        handler.a(manifestComplete, err)
    }
}
