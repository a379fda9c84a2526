package com.adobe.creativesdk.foundation.internal.ans.delegates;

import org.json.JSONObject;

/**
 * This interface enables network callback responses for a network
 * ANS notification query.
 */
public interface IAdobeNotificationQueryCallback {
    /**
     * Success delivers the query result as JSON; onError carries no cause.
     */
    void onSuccess(JSONObject response);
    void onError();
}
