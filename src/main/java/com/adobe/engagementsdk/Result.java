/*
 * Holds either a data value or an exception, and isFailure tells which. toJSON and toString
 * serialize it as a JSON object whose type field is success or error.
 */
package com.adobe.engagementsdk;

import org.json.JSONException;
import org.json.JSONObject;

class Result {
    private AdobeEngagementException exception;
    private Object data;

    public Result(AdobeEngagementException aeException) {
        this.exception = aeException;
        this.data = null;
    }

    public Result(Object object) {
        this.data = object;
        this.exception = null;
    }

    public Boolean isFailure() {
        return exception != null;
    }

    public Object getData() {
        return data;
    }

    public JSONObject toJSON() {
        try {
            // Anonymous JSONObject subclass whose initializer calls put, so a JSONException from
            // put leaves the constructor and is caught below.
            return new JSONObject() {{
                if (exception != null) {
                    put("type", "error");
                    put("error_type", exception.type);
                    put("error_code", exception.code);
                    put("error_description", exception.getMessage());
                } else {
                    put("type", "success");
                    // org.json's put with a null value removes the key, so null data leaves no
                    // "data" field.
                    put("data", data);
                }
            }};
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        final JSONObject json = toJSON();
        // A failed conversion still yields valid error-shaped JSON text rather than null.
        if (json == null) {
            return "{\"type\": \"error\", \"error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"error_code\": 0, \"error_description\": \"Cannot convert result to JSON\"}";
        } else {
            return json.toString();
        }
    }
}
