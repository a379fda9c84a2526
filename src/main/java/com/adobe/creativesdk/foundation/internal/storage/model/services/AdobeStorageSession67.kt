/*
 * Gathers the results of several item requests that share one composite task handle and reports
 * them to one multi-asset handler. Every call to a runs inside a synchronized block on the task
 * handle, so concurrent completions update the handle, the output state and the item list one at a
 * time. When c() on the handle is false, a failure calls b() on the handle, marks the state and
 * forwards the exception, while a success appends the item and calls handler.a(null) once k equals
 * j. When c() is true, a cancelled error is sent only while the state is still "0".
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXMultiAssetCompletionHandler
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode

internal class AdobeStorageSession67(
    val session: AdobeStorageSession,
    val taskHandle: AdobeNetworkCompositeHttpTaskHandle,
    val output: AdobeStorageSession1Output,
    val handler: IAdobeDCXMultiAssetCompletionHandler,
    val items: MutableList<AdobeStorageResourceItem?>
) : IAdobeDCXResourceRequestCompletionHandler {

    override fun a(item: AdobeStorageResourceItem?, exception: AdobeCSDKException?) {


        synchronized(taskHandle)
        {

            // Example: with j = 3 and k = 2, n receives 3; with k already 3, it still receives 3,
            // so the value never passes j.
            taskHandle.n(
                Math.min(
                    taskHandle.k + 1,
                    taskHandle.j
                )
            )
            if (!taskHandle.c()) {
                if (exception != null) {
                    taskHandle.b()
                    // "1" marks that the handler has already been notified
                    output.state = "1"
                    handler.a(exception)
                } else {
                    // The item is nullable, so a null item from a successful request is added to
                    // the list as null.
                    items.add(item)

                    // The completion check runs only on the success path, right after the item is
                    // added; for example, with j = 3, the third successful call is the one that
                    // can send null.
                    if (taskHandle.j == taskHandle.k) {
                        handler.a(null)
                    }
                }
            } else {

                // After the state becomes "1", any later call on the c() path sends nothing, so at
                // most one cancelled error comes from this branch.
                if ("0" == output.state)
                {
                    output.state = "1"
                    handler.a(
                        AdobeStorageErrorUtils.d(
                            AdobeAssetErrorCode.AdobeAssetErrorCancelled,
                            null
                        )
                    )
                }
            }

        }
    }

}
