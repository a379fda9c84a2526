/*
 * Provides one lazily created cloud service session for the profile service. getSharedInstance
 * builds the endpoint from the service's production and stage hosts under double-checked locking.
 * The constructor then sets the service up again, assigns the entitlement-service disconnect
 * notification ID and registers notifications. buildProdileJson is the static helper that the
 * request's completion handler uses: it parses a response body into a JSON object and stamps it
 * with the request ID and HTTP status before delivery.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeABPProfileSession extends AdobeCloudServiceSession {
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check also sees a fully
     * constructed session.
     */
    public static volatile AdobeABPProfileSession instance;

    /**
     * Private; getSharedInstance is the only way to create a session.
     */
    private AdobeABPProfileSession(AdobeCloudEndpoint endpoint) {
        super(endpoint);
        // Sets the endpoint before the disconnect notification ID is assigned and the
        // notifications are registered.
        setUpService();
        super.disconnectedNotificationId = AdobeInternalNotificationID.AdobeEntitlementServiceDisconnectedNotification;
        registerNotifications();
    }

    /**
     * Throws AdobeABPProfileException for a null body and leaves any JSONException to the caller.
     */
    public static JSONObject buildProdileJson(AdobeABPProfileSession adobeABPProfileSession, String responseBody, String xRequestId, int statusCode) throws AdobeABPProfileException, JSONException {
        if (responseBody == null) {
            throw new AdobeABPProfileException(AdobeABPProfileErrorCode.RESPONSE_JSON_PARSING_FAILED, "getABPProfile : response body is null");
        }
        JSONObject profileJson = Util.parseJsonObject(responseBody);
        // The request ID is optional and is added only when present.
        if (xRequestId != null) {
            profileJson.put("x-request-id", xRequestId);
        }
        // Always added, and put replaces any status_code or x-request-id key already in the body.
        // Example: the body {"plan":"x"} with ID "r1" and status 200 gives
        // {"plan":"x","x-request-id":"r1","status_code":200}.
        profileJson.put("status_code", statusCode);
        return profileJson;
    }

    public static AdobeABPProfileSession getSharedInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two sessions.
        if (instance == null) {
            synchronized (AdobeABPProfileSession.class) {
                if (instance == null) {
                    AdobeCloudEndpoint endPoint = AdobeCloudServiceSession.buildEndpoint(null, "https://abp-profile-service.adobe.io", "https://abp-profile-service-stage.adobe.io", null, AdobeCloudServiceType.AdobeCloudServiceTypeABPProfile);
                    // A null endpoint leads to one more call with the same arguments, and the
                    // session is created with whatever that call returns.
                    if (endPoint == null) {
                        endPoint = AdobeCloudServiceSession.buildEndpoint(null, "https://abp-profile-service.adobe.io", "https://abp-profile-service-stage.adobe.io", null, AdobeCloudServiceType.AdobeCloudServiceTypeABPProfile);
                    }
                    instance = new AdobeABPProfileSession(endPoint);
                }
            }
        }
        return instance;
    }

    @Override
    public final void setUpService() {
        // Builds the endpoint from the same hosts and service type as getSharedInstance; the
        // constructor calls this method, so the endpoint is built a second time during
        // construction.
        setUpServiceWithEndpoint(AdobeCloudServiceSession.buildEndpoint(null, "https://abp-profile-service.adobe.io", "https://abp-profile-service-stage.adobe.io", null, AdobeCloudServiceType.AdobeCloudServiceTypeABPProfile));
    }
}
