package com.adobe.creativesdk.foundation.internal.utils;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;

import java.util.HashMap;

/**
 * Base of the foundation's errors: extra data by key (the HTTP response under "Response"), the
 * exception that caused it, and a description that subclasses give.
 */
public class AdobeCSDKException extends Exception {
    private HashMap<String, Object> data;
    private Exception details;

    public AdobeCSDKException(HashMap<String, Object> data) {
        this(data, null);
    }

    public AdobeCSDKException(HashMap<String, Object> data, Exception details) {
        super(details);
        this.data = data;
        this.details = details;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public Exception getDetails() {
        return details;
    }

    public void setDetails(Exception details) {
        this.details = details;
    }

    public String getDescription() {
        return null;
    }

    public void setResponse(AdobeNetworkHttpResponse response) {
        if (data == null) {
            data = new HashMap<>();
        }
        data.put("Response", response);
    }

    @Override
    public String getMessage() {
        String description = getDescription();
        return description != null ? description : super.getMessage();
    }
}
