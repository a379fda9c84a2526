/*
 * Supplies one shared OkHttp client and one Gson instance. Calls are created either from the
 * request as given or from a copy that carries a bearer token from the Adobe identity service.
 */
package com.telvono.sdk.webservices;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.webservices.apis.BehanceUniversalInterceptor;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public class OkHttpHelper {
    /**
     * Built once in the static block, so calls from both methods share one client and pass through
     * BehanceUniversalInterceptor.
     */
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new BehanceUniversalInterceptor());
        client = clientBuilder.build();
    }

    public static final Gson gson = new Gson();

    /** A call of the request as it is, without the user's token. */
    public static RealCall newCall(Request request) {
        return (RealCall) client.newCall(request);
    }

    public static RealCall newAuthorizedCall(Request request) {
        BehanceSDKUserManager.getInstance();
        String token = AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken();
        Request.Builder authorizedRequestBuilder = request.newBuilder();
        // header() replaces any Authorization header the caller already set, and the caller's
        // request is left unchanged because the builder works on a copy.
        authorizedRequestBuilder.header("Authorization", "Bearer " + token);
        Request authorizedRequest = authorizedRequestBuilder.build();
        return (RealCall) client.newCall(authorizedRequest);
    }
}
