/*
 * Receives index data for a collection. When data arrives, it stores it as the collection's links
 * and passes the collection, paging mode, completion handler and Android handler to the b call on
 * what AdobeCloudContentSession.f returns for session. A null result is reported as
 * AdobeAssetErrorFetchingIndexData.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.AdobeGenericCallback
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

import org.json.JSONObject

internal class IndexDataCallback(
    val session: AdobeStorageSession?,
    val collection: AdobeStorageResourceCollection?,
    val pagingMode: AdobeStoragePagingMode?,
    val completionHandler: IAdobeStorageCollectionRequestCompletionHandler?,
    val handler: Handler?
) :
    AdobeGenericCallback<JSONObject, AdobeCSDKException> {
    override fun onSuccess(result: JSONObject?) {
        val completionHandler = this.completionHandler
        if (result != null) {
            collection!!.links = result
            AdobeCloudContentSession.f(session)!!.b(
                collection,
                pagingMode, completionHandler, handler
            )
        } else {
            completionHandler!!.onError(
                AdobeAssetException(
                    AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData
                )
            )
        }
    }

    override fun onError(error: AdobeCSDKException?) {
        // An AdobeAssetException passes through unchanged. Any other error, including null, is
        // cast to AdobeNetworkException and the value f0 returns for it is reported.
        if (error is AdobeAssetException) {
            completionHandler!!.onError(error)
        } else {
            completionHandler!!.onError(
                AdobeStorageSession.f0(error as AdobeNetworkException?)
            )
        }
    }

}
