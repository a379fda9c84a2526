package com.adobe.creativesdk.foundation.internal.auth.guestToken

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

/**
 * A failure to get a guest token: what went wrong, with the error's data and its cause.
 */
class GuestUserException(
    val errorCode: GuestUserErrorCode,
    data: HashMap<String, Any>,
    details: Exception?
) : AdobeCSDKException(data, details) {
    override fun getDescription(): String = errorCode.toString()
}
