package com.adobe.creativesdk.foundation.internal.storage.model.util;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the errors of storage and composite requests, with the details of the failed response
 * under the keys the error handlers read.
 */
public final class AdobeStorageErrorUtils {
    private AdobeStorageErrorUtils() {
    }

    /** An asset error with the description, or none. */
    public static AdobeAssetException d(AdobeAssetErrorCode code, String description) {
        return new AdobeAssetException(code, description, null, null);
    }

    public static AdobeAssetException createAssetException(AdobeAssetErrorCode code, String description) {
        return d(code, description);
    }

    /**
     * An asset error for a failed response: its URL, body, HTTP status and headers go into the
     * error's data.
     */
    public static AdobeAssetException e(AdobeAssetErrorCode code, String url, byte[] body, int statusCode,
                                        Map<String, List<String>> headers) {
        HashMap<String, Object> data = new HashMap<>();
        if (url != null) {
            data.put("AdobeNetworkRequestURL", url);
        }
        if (body != null) {
            data.put("AdobeNetworkResponseData", new String(body, StandardCharsets.UTF_8));
        }
        data.put("AdobeNetworkHTTPStatus", statusCode);
        if (headers != null) {
            data.put("AdobeNetworkResponseHeaders", headers);
        }
        return new AdobeAssetException(code, null, data, null);
    }

    /** A composite error with the description, or none. */
    public static AdobeDCXException b(AdobeDCXErrorCode code, String description) {
        return new AdobeDCXException(code, description, null, null);
    }
}
