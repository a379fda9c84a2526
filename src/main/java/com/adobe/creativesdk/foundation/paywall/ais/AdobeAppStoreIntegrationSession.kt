/*
 * Talks to the AIS service over HTTP for two jobs: fetching a product catalog for an app id and
 * store name with a GET to /ais/v3/products, and claiming a store purchase receipt with a POST to
 * /ais/v3/claim whose JSON body buildClaimBody builds. One shared session comes from getInstance,
 * and both calls send through the network service held by the base session class, reached with
 * getNetworkService(null). Each call first builds an onStart paywall state and checks reachability
 * and the service. The network callback then builds an onSuccess or onError state and hands a
 * result or an AISException to the caller's handlers. Claims also emit analytics events at start,
 * success and failure.
 */
package com.adobe.creativesdk.foundation.paywall.ais

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.text.TextUtils

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler
import com.adobe.creativesdk.foundation.internal.utils.Util
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.paywall.PayWallController
import com.adobe.creativesdk.foundation.paywall.ais.dao.AISProductCatalogResponse
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode
import com.adobe.creativesdk.foundation.paywall.ais.error.AISException
import com.adobe.creativesdk.foundation.paywall.analytics.AdobeBillingAnalyticsEvent
import com.adobe.creativesdk.foundation.paywall.analytics.trackAppStoreEvent
import com.adobe.creativesdk.foundation.paywall.appstore.PriceInfo
import com.adobe.creativesdk.foundation.paywall.appstore.PromotionalOffer
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseDetailsInfo
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

import java.net.MalformedURLException
import java.net.URL

import org.apache.commons.io.Charsets
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so getInstance is the only way shown here to get a session; the
 * endpoint goes to the base session class, which holds the network service both requests use.
 */
class AdobeAppStoreIntegrationSession private constructor(endPoint: AdobeCloudEndpoint) :
    AdobeCloudServiceSession(endPoint) {

    /**
     * getProductCatalogs calls this when getNetworkService(null) is null. claimReceipt does not call it,
     * so a missing service there takes the offline branch instead.
     */
    override fun setUpService() {
        // Built with the same arguments getInstance passes to the constructor, so a rebuilt
        // service uses the same endpoint selection as the first one, including the null first
        // argument.
        val endpoint = AdobeCloudServiceSession.getCloudEndpoint(
            null,
            "https://ais.example",
            "https://ais-stage.example",
            "https://ais-stage.example",
            AdobeCloudServiceType.AdobeCloudServiceTypeAIS
        )
        // This gives no result back, so getProductCatalogs reads getNetworkService(null) again
        // afterwards instead of assuming that setup worked.
        setUpServiceWithEndpoint(endpoint)
    }

    /**
     * Fetches a catalog from AIS for the given app id and store name
     *
     * @param appId             The AppId for which the product catalog is requested
     * @param storeName         The AppStore name for which the product catalog is requested
     * @param completionHandler The handler that is called upon completion or failure
     * @param errorHandler      The error handler called upon failure
     * @param callbackHandler   The callback handler for the completion and error handlers
     */
    fun getProductCatalogs(
        appId: String,
        storeName: String,
        completionHandler: IAdobeGenericCompletionCallback<AISProductCatalogResponse>,
        errorHandler: IAdobeGenericErrorCallback<in AISException>,
        callbackHandler: Handler
    ) {
        AdobeLogger.log(
            Level.DEBUG,
            "AdobeAppStoreIntegrationSession",
            "AdobeAppStoreIntegrationSession : getProductCatalogs",
            null
        )
        // The onStart state is built before any check, so it exists even when the call ends in the
        // offline branch. storeName is resolved by name inside the notify function, so it must
        // match a name of AppStoreName exactly.
        notifyProductCatalogState(
            AdobePayWallStateListener.PayWallStateProgress.onStart,
            appId,
            null,
            null,
            null,
            storeName
        )
        // This is the only place that rebuilds a missing service. The condition on the next line
        // reads the service again to see whether the rebuild produced one.
        if (getNetworkService(null) == null) setUpService()
        // Both conditions must hold. When the device is offline or there is still no service, the
        // else branch reports NetworkOffline through dispatchError and no request is sent.
        if (AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() && getNetworkService(null) != null) {
            AdobeLogger.log(
                Level.DEBUG,
                "AdobeAppStoreIntegrationSession",
                "AdobeAppStoreIntegrationSession : API hit /ais/v3/products",
                null
            )
            val url: URL
            try {
                url = URL(joinUrl("/ais/v3/products", getNetworkService(null).baseURL.toString()))
            } catch (e: MalformedURLException) {
                // this should never happen
                AdobeLogger.log(Level.DEBUG, "AdobeAppStoreIntegrationSession", null, e)
                return
            }
            // This is a GET with no body. The two lookup values travel as request params keyed
            // app_id and store_name.
            val adobeNetworkHttpRequest = AdobeNetworkHttpRequest()
            adobeNetworkHttpRequest.url = url
            adobeNetworkHttpRequest.setRequestProperty("Content-Type", "application/json")
            adobeNetworkHttpRequest.method =
                AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET
            val queryParam: HashMap<String, String> = HashMap()
            queryParam["app_id"] = appId
            queryParam["store_name"] = storeName
            adobeNetworkHttpRequest.params = queryParam
            // Start and end times are logged in milliseconds, and the end line also carries the
            // request id, so the duration of one request can be read from the log.
            AdobeLogger.log(
                Level.DEBUG,
                "AdobeAppStoreIntegrationSession",
                "PayWall AIS products START Time : " + System.currentTimeMillis(),
                null
            )
            // The anonymous handler runs when the service finishes. The same callbackHandler goes
            // to submitRequest and is later used by dispatchCompletion and dispatchError.
            sendRequest(
                adobeNetworkHttpRequest,
                object : IAdobeNetworkCompletionHandler {
                    override fun onSuccess(adobeNetworkHttpResponse: AdobeNetworkHttpResponse) {
                        AdobeLogger.log(
                            Level.DEBUG,
                            "AdobeAppStoreIntegrationSession",
                            "AdobeAppStoreIntegrationSession : API hit  Success ",
                            null
                        )
                        AdobeLogger.log(
                            Level.DEBUG,
                            "AdobeAppStoreIntegrationSession",
                            "PayWall AIS products " + adobeNetworkHttpResponse.getRequestId() + " END Time : " + System.currentTimeMillis(),
                            null
                        )
                        // Only status 200 is parsed. No other status counts as a catalog success
                        // here.
                        if (adobeNetworkHttpResponse.statusCode == 200) {
                            val catalogResponse: AISProductCatalogResponse?
                            catalogResponse = try {
                                val gson = GsonBuilder().create()
                                gson.fromJson(
                                    adobeNetworkHttpResponse.getDataString(),
                                    AISProductCatalogResponse::class.java
                                )
                            } catch (ex: JsonParseException) {
                                // A Gson parse failure becomes ResponseJSONParsingFailed. The
                                // JsonParseException itself is not attached to the AISException,
                                // so only this message describes the failure.
                                val e = AISException(
                                    AISErrorCode.ResponseJSONParsingFailed,
                                    "getProductCatalogs : parsing of response failed",
                                    null
                                )
                                notifyProductCatalogState(
                                    AdobePayWallStateListener.PayWallStateProgress.onError,
                                    appId,
                                    null,
                                    e,
                                    adobeNetworkHttpResponse,
                                    storeName
                                )
                                errorHandler.onError(e)
                                return
                            }
                            // The onSuccess state fills in the app id, response and request id
                            // only when both catalogResponse and the response are non-null. A null
                            // parse result leaves those fields unset.
                            notifyProductCatalogState(
                                AdobePayWallStateListener.PayWallStateProgress.onSuccess,
                                appId,
                                catalogResponse,
                                null,
                                adobeNetworkHttpResponse,
                                storeName
                            )
                            // Delivery goes through callbackHandler.post, so the completion runs
                            // on that Handler's thread after this network callback has returned.
                            dispatchCompletion(catalogResponse, completionHandler, callbackHandler)
                        }
                    }

                    // Network-level failures arrive here. getResponse() may or may not carry an
                    // HTTP response, and it is passed to the error state as it is.
                    override fun onError(adobeNetworkException: AdobeNetworkException) {
                        AdobeLogger.log(
                            Level.DEBUG,
                            "AdobeAppStoreIntegrationSession",
                            "PayWall AIS products END Time : " + System.currentTimeMillis() + "\n" + adobeNetworkException.getDescription(),
                            null
                        )
                        // The AISException wraps the network exception and repeats its description
                        // in the message, so both the cause and a readable summary reach the error
                        // handler.
                        val e = AISException(
                            adobeNetworkException,
                            StringBuilder("getProductCatalogs : network exception = " + adobeNetworkException.getDescription())
                        )
                        notifyProductCatalogState(
                            AdobePayWallStateListener.PayWallStateProgress.onError,
                            appId,
                            null,
                            e,
                            adobeNetworkException.getResponse(),
                            storeName
                        )
                        dispatchError(e, errorHandler, callbackHandler)
                    }
                },
                callbackHandler
            )
        } else {
            // The message records which condition failed. For example, "network online = true
            // service null = true" means reachability was fine but no service could be set up.
            val e = AISException(
                AISErrorCode.NetworkOffline,
                "getProductCatalogs : network online = " + AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() +
                    " service null = " + (getNetworkService(null) == null),
                null
            )
            notifyProductCatalogState(
                AdobePayWallStateListener.PayWallStateProgress.onError,
                appId,
                null,
                e,
                null,
                storeName
            )
            dispatchError(e, errorHandler, callbackHandler)
        }
    }

    /**
     * Claim receipt with AIS
     *
     * @param purchaseInfo            The app store purchase data
     * @param appId                   The AppId for claiming the receipt
     * @param storeName               The AppStore name to which the purchase data belongs
     * @param restore                 The flag that denotes if the purchase token is being claimed by a restore transaction
     * @param completionHandler       The handler that is called upon completion or failure
     * @param errorHandler            The error handler called upon failure
     * @param callbackHandler         The callback handler for the completion and error handlers
     */
    fun claimReceipt(
        purchaseInfo: PurchaseInfo?,
        appId: String,
        storeName: String,
        restore: Boolean,
        completionHandler: IAdobeGenericCompletionCallback<String>,
        errorHandler: IAdobeGenericErrorCallback<in AISException>,
        callbackHandler: Handler
    ) {
        // The claim's onStart state records the app id, purchase info and restore flag before any
        // reachability or service check is made.
        notifyClaimPayWallState(
            AdobePayWallStateListener.PayWallStateProgress.onStart,
            appId,
            purchaseInfo,
            restore,
            null,
            null,
            storeName
        )
        val claimStartEventDescription =
            "desc:AIS claim receipt initiated | restore:$restore | store:$storeName"
        // With no purchaseInfo, the start event uses an empty product id. The success and failure
        // events below use "unknown" in the same case.
        val productId: String? = if (purchaseInfo != null) purchaseInfo.productId else ""
        trackAppStoreEvent(
            AdobeAnalyticsEventSubcategory.AisClaimStart, productId,
            CSDKStatusCode.SUCCESS, claimStartEventDescription
        )
        // This is the same gate as in the catalog fetch. Both a reachable network and an existing
        // service are needed before any header or body is built.
        if (AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() && getNetworkService(null) != null) {
            val url: URL
            try {
                url = URL(joinUrl("/ais/v3/claim", getNetworkService(null).baseURL.toString()))
            } catch (e: MalformedURLException) {
                // this should never happen
                AdobeLogger.log(Level.DEBUG, "AdobeAppStoreIntegrationSession", null, e)
                return
            }
            val adobeNetworkHttpRequest = AdobeNetworkHttpRequest()
            // These headers describe the client: OS name and release, app version, device type and
            // model, and the SDK version.
            adobeNetworkHttpRequest.setRequestProperty("os-name", "ANDROID")
            adobeNetworkHttpRequest.setRequestProperty("os-version", Build.VERSION.RELEASE)
            // The app version falls back from Util.getAppVersion to the SDK foundation's
            // appVersion. If both are null, the literal "0" is sent.
            var appVersion = Util.getAppVersion()
            if (appVersion == null) {
                appVersion = AdobeCSDKFoundation.appVersion
            }
            adobeNetworkHttpRequest.setRequestProperty("app-version", appVersion ?: "0")
            // Without an application context the screen cannot be measured, so the device type is
            // sent as "Unknown".
            val context: Context? = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext
            // A large screen whose smallest side is at least 600dp counts as a tablet
            val phone: String = if (context == null) {
                "Unknown"
            } else {
                val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                // Screen layout sizes 3 and 4 are Android's LARGE and XLARGE buckets, so a value
                // of at least 3 accepts both.
                val isLargeOrXLargeOrHigher = size >= 3
                val metrics = context.resources.displayMetrics
                // Pixels divided by density give dp. For example, 1200x1920 px at density 2.0 is
                // 600x960 dp, so the smallest side is 600 and passes the 600 check.
                val smallestWidth = Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
                val isTablet = smallestWidth >= 600.0f
                // Both tests must pass. A large layout whose smallest side is 590 dp is still
                // reported as Phone.
                if (isLargeOrXLargeOrHigher && isTablet) {
                    "Tablet"
                } else {
                    "Phone"
                }
            }
            adobeNetworkHttpRequest.setRequestProperty("device-type", phone)
            adobeNetworkHttpRequest.setRequestProperty("device-model", Util.getDeviceName())
            adobeNetworkHttpRequest.setRequestProperty("csdk-version", AdobeCSDKFoundation.version)
            adobeNetworkHttpRequest.url = url
            adobeNetworkHttpRequest.setRequestProperty("Content-Type", "application/json")
            adobeNetworkHttpRequest.method =
                AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST
            // buildClaimBody needs a non-null purchaseInfo. Only a JSONException from it, such as
            // a receipt string that is not valid JSON, becomes RequestJSONCreationFailed.
            try {
                val claimBody: ByteArray =
                    buildClaimBody(purchaseInfo!!, appId, storeName, restore)
                adobeNetworkHttpRequest.setBody(claimBody)
            } catch (e: JSONException) {
                val aisException = AISException(
                    AISErrorCode.RequestJSONCreationFailed,
                    "createClaimReceiptBody : request body creation failed",
                    null
                )
                // This error state carries no network response, because no request was sent.
                notifyClaimPayWallState(
                    AdobePayWallStateListener.PayWallStateProgress.onError,
                    appId,
                    purchaseInfo,
                    restore,
                    aisException,
                    null,
                    storeName
                )
                errorHandler.onError(aisException)
                e.printStackTrace()
                return
            }
            AdobeLogger.log(
                Level.DEBUG,
                "AdobeAppStoreIntegrationSession",
                "PayWall AIS claim START Time : " + System.currentTimeMillis(),
                null
            )
            sendRequest(
                adobeNetworkHttpRequest,
                object : IAdobeNetworkCompletionHandler {
                    override fun onSuccess(adobeNetworkHttpResponse: AdobeNetworkHttpResponse) {
                        AdobeLogger.log(
                            Level.DEBUG,
                            "AdobeAppStoreIntegrationSession",
                            "PayWall AIS claim " + adobeNetworkHttpResponse.getRequestId() + " END Time : " + System.currentTimeMillis(),
                            null
                        )
                        // Both 200 and 202 count as a successful claim. Each leads to the same
                        // analytics event, success state and completion.
                        if (adobeNetworkHttpResponse.statusCode == 200 || adobeNetworkHttpResponse.statusCode == 202) {
                            // Here "context" is the request id used for analytics, not an Android
                            // Context. It is empty when the response has no request id.
                            val context = adobeNetworkHttpResponse.getRequestId() ?: ""
                            val eventDescription =
                                "desc:AIS claim receipt successful | restore:$restore | store:$storeName | status:" + adobeNetworkHttpResponse.statusCode
                            val productId: String? = purchaseInfo?.productId
                            val event: AdobeAnalyticsETSEvent =
                                AdobeBillingAnalyticsEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_APP_STORE)
                            // The event's properties map is filled in place. The description
                            // property stays empty, and the readable summary, ending in a status
                            // such as "status:202", goes in the custom OS error code field
                            // instead.
                            val data = event.properties
                            data.put(
                                AdobeAnalyticsEventParams.Core.AdobeEventPropertySubCategory.value,
                                AdobeAnalyticsEventSubcategory.AisClaimSuccess.name
                            )
                            data.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.value, context)
                            data.put(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.value, "")
                            data.put(
                                AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomProductId.value,
                                productId ?: "unknown"
                            )
                            data.put(
                                AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomOsErrorCode.value,
                                eventDescription
                            )
                            // The level is the string form of CSDKStatusCode.SUCCESS. The failure
                            // event below uses the numeric code of HTTP_GENERIC_ERROR instead.
                            event.setLevel(CSDKStatusCode.SUCCESS.toString())
                            event.sendEvent()
                            notifyClaimPayWallState(
                                AdobePayWallStateListener.PayWallStateProgress.onSuccess,
                                appId,
                                purchaseInfo,
                                restore,
                                null,
                                adobeNetworkHttpResponse,
                                storeName
                            )
                            // The caller receives the transaction id of the claimed purchase. This
                            // completion is called directly rather than through
                            // dispatchCompletion, and it relies on purchaseInfo being non-null,
                            // just as the body build does.
                            val transactionId = purchaseInfo!!.appStorePurchase.transactionId
                            completionHandler.onCompletion(transactionId)
                        }
                    }

                    override fun onError(adobeNetworkException: AdobeNetworkException) {
                        AdobeLogger.log(
                            Level.DEBUG,
                            "AdobeAppStoreIntegrationSession",
                            "PayWall AIS claim END Time : " + System.currentTimeMillis() + "\n" + adobeNetworkException.getDescription(),
                            null
                        )
                        AdobeLogger.log(
                            Level.ERROR,
                            "AdobeAppStoreIntegrationSession",
                            "claimReceipt: claim call failed : " + adobeNetworkException.getDescription(),
                            null
                        )
                        // With no HTTP response, code stays the exception description, and both
                        // the status and the context stay empty.
                        var code: String? = adobeNetworkException.getDescription()
                        var statusCode = ""
                        var context = ""
                        if (adobeNetworkException.getResponse() != null) {
                            val requestId: String? = adobeNetworkException.getResponse().getRequestId()
                            statusCode = adobeNetworkException.getResponse().statusCode.toString()
                            // With a response, code becomes the response body followed by the
                            // restore flag. For example, a body ERR with restore true gives
                            // "desc:ERR | restoretrue".
                            code =
                                "desc:" + adobeNetworkException.getResponse().getDataString() + " | restore" + restore
                            if (requestId != null) {
                                context = requestId
                            }
                        }
                        val productId: String? = purchaseInfo?.productId
                        val event: AdobeAnalyticsETSEvent =
                            AdobeBillingAnalyticsEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_BILLING_ERROR)
                        val data = event.properties
                        data.put(
                            AdobeAnalyticsEventParams.Core.AdobeEventPropertySubCategory.value,
                            AdobeAnalyticsEventSubcategory.AisClaimNetworkCall.name
                        )
                        data.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorType.value, "com.adobe.csdk.billing")
                        data.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.value, context)
                        data.put(
                            AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.value,
                            code ?: "No error description"
                        )
                        data.put(
                            AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomProductId.value,
                            productId ?: "unknown"
                        )
                        // An empty status means no HTTP response came back and is reported as
                        // "-1". Otherwise the numeric status, such as 500, is sent as text.
                        data.put(
                            AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomOsErrorCode.value,
                            if (statusCode.isEmpty()) "-1" else statusCode
                        )
                        // The level is always HTTP_GENERIC_ERROR's numeric code, whatever the
                        // actual HTTP status was.
                        event.setLevel(CSDKStatusCode.HTTP_GENERIC_ERROR.code.toString())
                        event.sendEvent()
                        val e = AISException(
                            adobeNetworkException,
                            StringBuilder("claimReceipt : network error = " + adobeNetworkException.getDescription())
                        )
                        notifyClaimPayWallState(
                            AdobePayWallStateListener.PayWallStateProgress.onError,
                            appId,
                            purchaseInfo,
                            restore,
                            e,
                            adobeNetworkException.getResponse(),
                            storeName
                        )
                        // The failure reaches the caller through callbackHandler, after the
                        // analytics event and the error state have been handled.
                        dispatchError(e, errorHandler, callbackHandler)
                    }
                },
                callbackHandler
            )
        } else {
            // This covers being offline or having no service. No failure analytics event is sent
            // in this case, only the start event sent earlier.
            val e = AISException(
                AISErrorCode.NetworkOffline,
                "claimReceipt : network online = " + AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() +
                    " service null = " + (getNetworkService(null) == null),
                null
            )
            notifyClaimPayWallState(
                AdobePayWallStateListener.PayWallStateProgress.onError,
                appId,
                purchaseInfo,
                restore,
                e,
                null,
                storeName
            )
            dispatchError(e, errorHandler, callbackHandler)
        }
    }

    /** Hands the result to the completion handler on the callback handler's thread, or at once without one. */
    private fun <T> dispatchCompletion(result: T, completionHandler: IAdobeGenericCompletionCallback<T>, callbackHandler: Handler?) {
        // With a Handler, the result is captured in the posted lambda and delivered later, in the
        // order of that Handler's message queue.
        if (callbackHandler != null) callbackHandler.post { completionHandler.onCompletion(result) } else completionHandler.onCompletion(result)
    }

    /** Hands the error to the error handler on the callback handler's thread, or at once without one. */
    private fun dispatchError(error: AISException, errorHandler: IAdobeGenericErrorCallback<in AISException>, callbackHandler: Handler?) {
        if (callbackHandler != null) callbackHandler.post { errorHandler.onError(error) } else errorHandler.onError(error)
    }

    /**
     * Performs an asynchronous network request and notifies us on completion using a supplied block.
     *
     * @param request           The network request to perform
     * @param completionHandler The handler that is called upon completion or failure
     * @param callbackHandler   The callback handler for the completion and error handlers
     * @return the network task handle
     */
    fun sendRequest(
        request: AdobeNetworkHttpRequest,
        completionHandler: IAdobeNetworkCompletionHandler?,
        callbackHandler: Handler
    ): AdobeNetworkHttpTaskHandle {
        // The request goes to whatever service getNetworkService(null) holds at send time.
        val service: AdobeNetworkHttpService = getNetworkService(null)
        val priority = AdobeNetworkRequestPriority.LOW
        // Both callers check getNetworkService(null) != null before calling this. Neither caller
        // keeps the returned task handle.
        return service.submitRequest(
            request,
            completionHandler,
            callbackHandler
        )
    }

    /**
     * Holds the shared session and the static helpers. buildClaimBody, joinUrl and the two notify
     * functions use no instance state.
     */
    companion object {
        /**
         * This field is public and mutable, so Java or Kotlin code can read or replace the shared
         * session directly. getInstance only fills it when it is null.
         */
        @JvmField
        var instance: AdobeAppStoreIntegrationSession? = null

        @JvmStatic
        fun getInstance(): AdobeAppStoreIntegrationSession {
            val retSession: AdobeAppStoreIntegrationSession
            // The session is created on the first call with the AIS endpoint and reused on every
            // later call while the field stays set.
            if (instance == null) {
                val endpoint = AdobeCloudServiceSession.getCloudEndpoint(
                    null,
                    "https://ais.example",
                    "https://ais-stage.example",
                    "https://ais-stage.example",
                    AdobeCloudServiceType.AdobeCloudServiceTypeAIS
                )
                instance = AdobeAppStoreIntegrationSession(endpoint)
            }
            retSession = instance!!
            return retSession
        }

        /**
         * Builds the claim POST body as UTF-8 JSON bytes. claimReceipt catches the JSONException
         * declared here and reports it as RequestJSONCreationFailed.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildClaimBody(
            purchaseInfo: PurchaseInfo,
            appId: String,
            storeName: String,
            restore: Boolean
        ): ByteArray {
            var storeNameValue = storeName
            // The top-level fields are app_id, product_id, store_name, receipt, signature,
            // is_restore and price_info, with promotion_info and change_plan_type added when
            // present. org.json removes a key whose put value is null instead of writing JSON
            // null.
            val claimRequestJSON = JSONObject()
            claimRequestJSON.put("app_id", appId)
            claimRequestJSON.put("product_id", purchaseInfo.productId)
            claimRequestJSON.put("store_name", storeNameValue)
            val purchase = purchaseInfo.appStorePurchase
            // The store receipt string must itself be valid JSON. Otherwise this throws
            // JSONException and no body is built.
            val receipt = JSONObject(purchase.receipt)
            // The fixed verify URL is added only when storeName equals the literal compared here
            // and the receipt has no mVerifyUrl. A receipt that already has one keeps it.
            if (!receipt.has("mVerifyUrl") && storeNameValue == "SAMSUNG") {
                val verifyUrl =
                    "https://iap.samsungapps.com/iap/getPurchaseReceipt.as?protocolVersion=5.0"
                receipt.put("mVerifyUrl", verifyUrl)
            }

            // basePlanId and offerId are copied into the receipt only when non-empty, so null and
            // empty values are both left out.
            if (!TextUtils.isEmpty(purchaseInfo.productDetails.basePlanId)) {
                receipt.put("basePlanId", purchaseInfo.productDetails.basePlanId)
            }
            if (!TextUtils.isEmpty(purchaseInfo.productDetails.offerId)) {
                receipt.put("offerId", purchaseInfo.productDetails.offerId)
            }
            // The receipt is put in as a JSON string, not a nested object, so it arrives escaped
            // inside the claim JSON.
            claimRequestJSON.put("receipt", receipt.toString())
            claimRequestJSON.put("signature", purchase.signature)
            claimRequestJSON.put("is_restore", restore)
            val priceInfo = JSONObject()
            priceInfo.put("amount", purchaseInfo.productDetails.priceAmount)
            priceInfo.put("currency_code", purchaseInfo.productDetails.priceCurrencyCode)
            // The intro price reuses the main priceCurrencyCode, because the product details give
            // it no currency of its own.
            val introPriceInfo = JSONObject()
            introPriceInfo.put("amount", purchaseInfo.productDetails.introductoryPriceAmount)
            introPriceInfo.put("currency_code", purchaseInfo.productDetails.priceCurrencyCode)
            introPriceInfo.put("num_intro_cycles", purchaseInfo.productDetails.introductoryPriceCycles)
            introPriceInfo.put("intro_period", purchaseInfo.productDetails.introductoryPricePeriod)
            priceInfo.put("intro_price", introPriceInfo)
            claimRequestJSON.put("price_info", priceInfo)
            var promotionInfo: JSONObject? = null
            // Promotion info applies only to a PurchaseDetailsInfo that has a non-empty
            // oldProductId and at least one promotional offer.
            if (purchaseInfo is PurchaseDetailsInfo) {
                val oldProductId: String? = purchaseInfo.oldProductId
                if (!TextUtils.isEmpty(oldProductId)
                    && !purchaseInfo.productDetails.promotionalOffersList.isEmpty()
                ) {
                    for (promotionalOfferObj in purchaseInfo.productDetails.promotionalOffersList) {
                        val promotionalOffer: PromotionalOffer = promotionalOfferObj as PromotionalOffer
                        val promoId: String? = promotionalOffer.offerId
                        val promoPriceInfoObj : PriceInfo? = promotionalOffer.promoPriceInfo
                        // An offer matches when its offerId equals oldProductId and it has price
                        // info. The first match wins and the loop breaks, so any later offer with
                        // the same id is ignored.
                        if (!TextUtils.isEmpty(promoId) && promotionalOffer.offerId == oldProductId && promoPriceInfoObj != null) {
                            val promoPriceInfo : PriceInfo = promoPriceInfoObj!!
                            val billingPeriod: String? = promoPriceInfo.period
                            // For example, a period ending in M gives period_unit 2.
                            // num_of_periods comes separately from billingCycleCount.
                            val billingPeriodUnit: Int = convertBillingPeriodToAISUnit(billingPeriod)
                            promotionInfo = JSONObject()
                            // The id written is oldProductId, which at this point equals the
                            // matching offer's offerId.
                            promotionInfo.put("id", oldProductId)
                            promotionInfo.put("amount", promoPriceInfo.priceAmount)
                            promotionInfo.put("currency_code", promoPriceInfo.priceCurrencyCode)
                            promotionInfo.put("num_of_periods", promoPriceInfo.billingCycleCount)
                            promotionInfo.put("period_unit", billingPeriodUnit)
                            break
                        }
                    }
                    // When nothing matches, including offers that lack price info, the code only
                    // logs. The claim is still sent, without promotion_info.
                    if (promotionInfo == null) {
                        AdobeLogger.log(
                            Level.ERROR,
                            "AdobeAppStoreIntegrationSession",
                            "Claim Promo Body: Wrong promotional id $oldProductId",
                            null
                        )
                    }
                }
            }
            if (promotionInfo != null) {
                claimRequestJSON.put("promotion_info", promotionInfo)
            }
            var switchPlanType: String? = null
            if (purchaseInfo is PurchaseDetailsInfo) {
                val switchPlanMode = purchaseInfo.switchPlanMode
                // change_plan_type is written only when isPlanSwitch is true and the mode gives a
                // non-null changePlanType. A null type is logged and left out.
                if (purchaseInfo.isPlanSwitch) {
                    switchPlanType = switchPlanMode.changePlanType
                    if (switchPlanType == null) {
                        AdobeLogger.log(
                            Level.ERROR,
                            "AdobeAppStoreIntegrationSession",
                            "Claim Switch Body: Wrong switch plan mode $switchPlanMode",
                            null
                        )
                    }
                }
            }
            if (switchPlanType != null) {
                claimRequestJSON.put("change_plan_type", switchPlanType)
            }

            // The encoded bytes are what claimReceipt sets as the POST body.
            return claimRequestJSON.toString().toByteArray(Charsets.UTF_8)
        }

        // Maps the billing period's last character (D, W, M, Y) to the AIS period unit
        private fun convertBillingPeriodToAISUnit(pBillingPeriod: String?): Int {
            // The default is 0, the same value as D, so an unknown or missing period cannot be
            // told apart from days in the output.
            var retBillingPeriodUnit = 0
            if (!pBillingPeriod.isNullOrEmpty()) {
                // Only the last character is read, and matching is case-sensitive. P1Y gives 3,
                // P6M gives 2 and P2W gives 1, while a lowercase m falls to the else branch and
                // stays 0.
                when (pBillingPeriod[pBillingPeriod.length - 1]) {
                    'Y' -> retBillingPeriodUnit = 3
                    'M' -> retBillingPeriodUnit = 2
                    'W' -> retBillingPeriodUnit = 1
                    'D' -> retBillingPeriodUnit = 0
                    else -> AdobeLogger.log(
                        Level.ERROR, "AdobeAppStoreIntegrationSession",
                        "convertBillingPeriodToAISUnit: Undefined billing format $pBillingPeriod", null
                    )
                }
            } else {
                AdobeLogger.log(
                    Level.ERROR, "AdobeAppStoreIntegrationSession",
                    "convertBillingPeriodToAISUnit: pBillingPeriod is empty or null.", null
                )
            }
            return retBillingPeriodUnit
        }

        /**
         * Joins with exactly one slash, provided each side has at most one slash at the seam.
         */
        @JvmStatic
        fun joinUrl(path: String, baseUrl: String): String {
            var path = path
            var baseUrl = baseUrl
            if (path.startsWith("/")) path = path.substring(1)
            if (baseUrl.endsWith("/")) baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf('/'))
            return "$baseUrl/$path"
        }

        /**
         * Builds PayWallStateParameters for the ClaimPurchase state, with data source AIS, the
         * store resolved from storeName and the current time. It then fills further fields
         * according to the progress stage.
         */
        @JvmStatic
        fun notifyClaimPayWallState(
            state: AdobePayWallStateListener.PayWallStateProgress,
            appId: String,
            purchaseInfo: PurchaseInfo?,
            isRestorePaywall: Boolean,
            error: AISException?,
            responseObj: AdobeNetworkHttpResponse?,
            storeName: String
        ) {
            // AppStoreName.valueOf resolves storeName by its exact name, and this runs at the
            // start of both claimReceipt and getProductCatalogs.
            val paramsObj = AdobePayWallStateListener.PayWallStateParameters(
                AdobePayWallStateListener.DataSource.AIS, AdobePayWallStateListener.PayWallState.ClaimPurchase,
                PayWallController.AppStoreName.valueOf(storeName), System.currentTimeMillis()
            )
            when (state) {

                AdobePayWallStateListener.PayWallStateProgress.onStart -> {
                    paramsObj.appId = appId
                    paramsObj.purchaseInfo = purchaseInfo
                    paramsObj.isRestore = isRestorePaywall
                }

                // The success fields are set only when a response is given. Without one, the
                // object keeps only what the constructor set.
                AdobePayWallStateListener.PayWallStateProgress.onSuccess -> {
                    if (responseObj != null) {
                        paramsObj.appId = appId
                        paramsObj.purchaseInfo = purchaseInfo
                        paramsObj.isRestore = isRestorePaywall
                        paramsObj.networkResponse = responseObj
                        // The response's request id replaces the default only when it is non-null.
                        // Otherwise requestId keeps its constructed value.
                        paramsObj.requestId = if (responseObj.getRequestId() != null)
                            responseObj.getRequestId()
                        else
                            paramsObj.requestId
                    }
                }

                // The error fields, including the details from setErrorDetails, are filled only
                // when the error is non-null.
                AdobePayWallStateListener.PayWallStateProgress.onError -> {
                    if (error != null) {
                        paramsObj.appId = appId
                        paramsObj.purchaseInfo = purchaseInfo
                        paramsObj.isRestore = isRestorePaywall
                        paramsObj.aisException = error
                        paramsObj.setErrorDetails(error)
                    }
                }
                else -> { }
            }
        }


        /**
         * Follows the same pattern for the ProductPriceDetails state. It records no purchase info
         * or restore flag, and the catalog is only checked for null, never stored.
         */
        @JvmStatic
        fun notifyProductCatalogState(
            state: AdobePayWallStateListener.PayWallStateProgress,
            appId: String,
            catalogResponse: AISProductCatalogResponse?,
            error: AISException?,
            responseObj: AdobeNetworkHttpResponse?,
            storeName: String
        ) {
            val paramsObj = AdobePayWallStateListener.PayWallStateParameters(
                AdobePayWallStateListener.DataSource.AIS, AdobePayWallStateListener.PayWallState.ProductPriceDetails,
                PayWallController.AppStoreName.valueOf(storeName), System.currentTimeMillis()
            )
            when (state) {
                // The onStart stage records only the app id.
                AdobePayWallStateListener.PayWallStateProgress.onStart -> paramsObj.appId = appId
                AdobePayWallStateListener.PayWallStateProgress.onSuccess -> {
                    // This needs both a parsed catalog and a response. A null catalog from an
                    // empty body leaves the app id and request id unset.
                    if (catalogResponse != null && responseObj != null) {
                        paramsObj.appId = appId
                        paramsObj.networkResponse = responseObj
                        paramsObj.requestId = if (responseObj.getRequestId() != null)
                            responseObj.getRequestId()
                        else
                            paramsObj.requestId
                    }
                }
                AdobePayWallStateListener.PayWallStateProgress.onError -> {
                    // The error stage sets the app id along with the exception, so a failed fetch
                    // still shows which app it was for.
                    if (error != null) {
                        paramsObj.appId = appId
                        paramsObj.aisException = error
                        paramsObj.setErrorDetails(error)
                    }
                }
                else -> { }
            }
        }
    }
}
