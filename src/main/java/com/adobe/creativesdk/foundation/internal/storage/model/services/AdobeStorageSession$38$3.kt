/*
 * Runnable posted by $38 on success, calling handler.a with composite.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

internal class `AdobeStorageSession$38$3`(
    val outer: `AdobeStorageSession$38`
) : Runnable {

    override fun run() {
        outer!!.handler!!.a(outer!!.composite)
    }
}
