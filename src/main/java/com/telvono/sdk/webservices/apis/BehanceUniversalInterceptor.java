/*
 * Adds one extra header, taken from the static BehanceSDK.nameValuePair, to each request that
 * passes through; when that pair is null, the request goes on unchanged.
 */
package com.telvono.sdk.webservices.apis;

import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BehanceUniversalInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The pair is read on each request, so a change to it applies to later calls without
        // rebuilding the client.
        BehanceNameValuePair nameValuePair = BehanceSDK.nameValuePair;
        if (nameValuePair == null) {
            return chain.proceed(request);
        } else {
            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a header of the same name already on the request stays
            // alongside this one.
            builder.addHeader(nameValuePair.name, nameValuePair.value);
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        }
    }
}
