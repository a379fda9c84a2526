package com.telvono.sdk.network;

import java.util.List;
import java.util.Map;

/**
 * What a request gave back: the HTTP status code, the body (or the object made from it) and, for
 * a 200 response, the headers.
 */
public class BehanceConnectionResponse<T> {
    public int responseCode;
    public T responseObject;
    public Map<String, List<String>> headers;

    public int getResponseCode() {
        return responseCode;
    }

    public T getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(T responseObject) {
        this.responseObject = responseObject;
    }
}
