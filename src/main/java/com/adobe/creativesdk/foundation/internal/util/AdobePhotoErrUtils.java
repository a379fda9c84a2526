package com.adobe.creativesdk.foundation.internal.util;

import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.HashMap;

/**
 * Builds the errors of the photo service's requests.
 */
public class AdobePhotoErrUtils {

    /** An error with the code, the description, the data and the HTTP status of the answer. */
    public static AdobePhotoException createException(AdobePhotoErrorCode code, String description, HashMap<String, Object> data, int httpStatusCode, Exception cause) {
        HashMap<String, Object> errorData = data != null ? new HashMap<>(data) : new HashMap<>();
        errorData.put("httpStatusCode", httpStatusCode);
        return new AdobePhotoException(code, description, errorData, cause);
    }
}
