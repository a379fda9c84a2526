package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResource
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

import java.net.URI
import java.net.URISyntaxException

/**
 * Response callback for the composite PUT. It turns the HTTP result into exactly one handler call
 * on handler: a(composite) on success, h(err) on failure.
 */
internal class `AdobeStorageSession$36`(
    val session: AdobeStorageSession,
    val handler: IAdobeDCXCompositeRequestCompletionHandler?,
    val request: AdobeNetworkHttpRequest?,
    val item: AdobeStorageResourceItem?,
    val resources: ArrayList<AdobeStorageResource>?,
    val composite: AdobeDCXComposite?
) : AdobeStorageSession.IStorageResponseCallback {

    override fun f(d: Double) {}

    /**
     * An error whose user info holds a "Response" is handled like a normal response, so its status
     * code decides the outcome. With no user info, the error is first converted by f0.
     */
    override fun a(error: AdobeNetworkException) {
        if (error.getData() != null) {
            val userInfo = error.getData()
            val errorResponse = userInfo!!["Response"] as AdobeNetworkHttpResponse?
            errorResponse?.let { b(it); return }
            handler!!.h(error)
            return
        }
        handler!!.h(AdobeStorageSession.f0(error))
    }

    override fun b(response: AdobeNetworkHttpResponse) {

        val statusCode = response!!.statusCode
        var err: AdobeCSDKException? = null
        // 200 and 201 leave err null. 409 and 501 both map to composite-already-exists.
        when (statusCode) {
            201, 200 -> {
            }
            409, 501 -> {
                err = AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorCompositeAlreadyExists)
            }
            // When q has an entry for the request that is cancelled, the 404 fails with the response
            // error and no parent PUT is tried.
            404 -> if (AdobeStorageSession.q[request] != null && AdobeStorageSession.q[request]!!.isCancelled()) {
                err = AdobeStorageSession.Q(response)
            } else {
                // PUT the resource derived from the href first, then retry the original PUT
                var uri: URI? = null
                // A malformed or missing href leaves uri null. That is reported below as a bad
                // request.
                try {
                    uri = if (item!!.c != null)
                        URI(AdobeStorageLastPathComponentUtil.c(item.c!!.toString()))
                    else
                        null
                } catch (e: URISyntaxException) {
                    AdobeLogger.log(Level.ERROR, "", "", e)
                } catch (e: NullPointerException) {
                    AdobeLogger.log(Level.ERROR, "", "", e)
                }

                if (uri == null) {
                    handler!!.h(AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorBadRequest, null as String?))
                    return
                }

                // Without a service for "assets" nothing more can be sent. The error goes to handler
                // when handler exists; otherwise it is only logged.
                val networkService = session.getNetworkService("assets")
                if (networkService == null) {
                    if (handler != null) {
                        handler.h(AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified))
                    } else {
                        AdobeLogger.log(Level.ERROR, "AdobeStorageSession", "Adobe cloud not specified.", null)
                    }
                    return
                }
                val resource = AdobeStorageResourceItem.g(uri)
                var srequest = session.n0(
                    resource,
                    AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT,
                    null,
                    true,
                    null
                )
                val priority = AdobeNetworkRequestPriority.LOW
                var response = networkService.getResponseForRequestAndWait(srequest)
                // A 409 Conflict counts as success, like 200 and 201, unless q flags the request
                // as cancelled.
                if (response.statusCode == 200 || response.statusCode == 201 ||
                    (response.statusCode == 409 && (AdobeStorageSession.q[request] == null || !AdobeStorageSession.q[request]!!.isCancelled()))
                ) {
                    // The retry sends the original item again, with the resource list resources.
                    val lists = resources
                    srequest =
                            session.n0(item, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, null, true, lists)
                    response = networkService.getResponseForRequestAndWait(srequest)

                    if (response.statusCode == 200 || response.statusCode == 201 ||
                        (response.statusCode == 409 && (AdobeStorageSession.q[request] == null || !AdobeStorageSession.q[request]!!.isCancelled()))
                    ) {
                        err = null
                    } else {
                        err = AdobeStorageSession.Q(response)
                    }

                } else {
                    err = AdobeStorageSession.Q(response)
                }
            }
            else -> {
                err = AdobeStorageSession.Q(response)
            }
        }

        // This runs after every branch, so a cancelled request in q turns even a successful result into a
        // cancelled error.
        val cancelled =
            AdobeStorageSession.q != null && AdobeStorageSession.q[request] != null && AdobeStorageSession.q[request]!!.isCancelled()
        if (cancelled) {
            err = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorCancelled, null)
        }

        if (err == null) {
            handler!!.a(composite)
        } else {
            handler!!.h(err)
        }
    }
}
