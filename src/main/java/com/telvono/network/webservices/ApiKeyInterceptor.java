package com.telvono.network.webservices;

import com.telvono.sdk.BehanceSDK;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's client id as the api_key query parameter, which the Behance API asks of every
 * request. A request that already names its key, or a call made before the SDK holds a client id,
 * goes out unchanged.
 */
public class ApiKeyInterceptor implements Interceptor {

	private static final String API_KEY_PARAM = "api_key";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String clientId = BehanceSDK.INSTANCE.getClientId();
		if (clientId == null || request.url().queryParameter(API_KEY_PARAM) != null) {
			return chain.proceed(request);
		}
		HttpUrl url = request.url().newBuilder().addQueryParameter(API_KEY_PARAM, clientId).build();
		return chain.proceed(request.newBuilder().url(url).build());
	}
}
