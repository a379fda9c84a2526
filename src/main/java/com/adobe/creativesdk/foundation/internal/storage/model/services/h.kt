package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

class h(
    @JvmField val b: IAdobeStorageSessionQuotaCallback,
    @JvmField val a: Int
) : Runnable {
    /**
     * All three branches report the same unexpected-response error through b.d, with a fresh
     * exception built on every run.
     */
    override fun run() {
        when (a) {
            0 -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                b.d(adobeAssetException)
            }
            1 -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                b.d(adobeAssetException)
            }
            else -> {
                val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)
                b.d(adobeAssetException)
            }
        }
    }
}
