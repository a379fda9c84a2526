/*
 * Delivers a failed quota lookup on whatever thread runs it, through callback.d, whose default
 * forwards to onError unless the callback overrides it.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

/**
 * Holds the callback and a kind chosen by whoever builds it; run reads both, and as JvmField vals
 * neither can be reassigned afterwards.
 */
class QuotaErrorRunnable(
    @JvmField val callback: IAdobeStorageSessionQuotaCallback,
    @JvmField val kind: Int
) : Runnable {
    /**
     * All three branches report the same unexpected-response error through callback.d, with a
     * fresh exception built on every run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                callback.d(adobeAssetException)
            }
            1 -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                callback.d(adobeAssetException)
            }
            else -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                callback.d(adobeAssetException)
            }
        }
    }
}
