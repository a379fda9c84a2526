/*
 * Two-method callback that receives either a success result of any type or an AdobeCSDKException.
 */
package com.adobe.creativesdk.foundation

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

interface AdobeGenericCallback<R, E> {
    fun onSuccess(result: Any?)

    fun onError(exception: AdobeCSDKException)
}
