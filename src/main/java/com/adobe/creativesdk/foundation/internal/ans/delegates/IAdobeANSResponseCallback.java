/*
 * Callback contract delivering an ANS request's JSON response or signalling failure.
 */
package com.adobe.creativesdk.foundation.internal.ans.delegates;

import org.json.JSONObject;

public interface IAdobeANSResponseCallback {
    void onSuccess(JSONObject response);
    void onError();
}
