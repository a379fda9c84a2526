/*
 * Sends HTTP requests through one shared OkHttpClient that runs an ApiKeyInterceptor on every
 * call, and hands out one shared Gson instance. call enqueues a request unchanged. Both
 * callWithAuth variants first get the signed-in user's access token from BehanceUserManager, then
 * copy the request with an Authorization Bearer header. The callback variant does the token lookup
 * on an AsyncTask background thread and reports token failures through the callback. The other
 * variant blocks the calling thread and throws.
 */
package com.telvono.network.webservices;

import android.os.AsyncTask;

import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.google.gson.Gson;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import java.io.IOException;
import okhttp3.Response;

/**
 * Common methods for making HTTP calls with Okhttp
 */
public class OkHttpHelper {
    private static final String HEADER_ACCESS_TOKEN_NAME = "Authorization";
    /**
     * The trailing space separates the scheme from the token, so a token of abc becomes the header
     * value Bearer abc.
     */
    private static final String HEADER_ACCESS_TOKEN_VALUE_PREFIX = "Bearer ";
    /**
     * Every method here uses this one client, so all requests share the interceptor and the
     * client's connection pool.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor()).build();
    private static final Gson gson = new Gson();

    /**
     * Enqueues the request without adding credentials; OkHttp invokes the callback on one of its
     * own background threads, not the caller's.
     */
    public static void call(Request request, Callback callback) {
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void callWithAuth(final Request request, final Callback callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String accessToken;
                try {
                    accessToken = BehanceUserManager.getInstance().checkExpiryAndGetAccessToken();
                    // newBuilder copies the request, and header() replaces any Authorization value
                    // already present instead of adding a second one.
                    Request newRequest = request.newBuilder().header(HEADER_ACCESS_TOKEN_NAME, HEADER_ACCESS_TOKEN_VALUE_PREFIX + accessToken).build();
                        call(newRequest, callback);
                } catch (HTTPStatusCodeNotOKException e) {
                    e.printStackTrace();
                    // The request is never sent on this path: newCall only builds a Call object to
                    // pass to onFailure, and the callback runs on the AsyncTask thread.
                    callback.onFailure(okHttpClient.newCall(request), new IOException(e));
                }
            }
        });
    }

    /**
     * Sends with the signed-in user's token and waits for the answer, on the calling thread.
     */
    public static Response callWithAuth(Request request) throws IOException, HTTPStatusCodeNotOKException {
        // A token failure throws before any request is built; execute() blocks until the response
        // arrives, and the caller must close the returned Response.
        String accessToken = BehanceUserManager.getInstance().checkExpiryAndGetAccessToken();
        Request newRequest = request.newBuilder().header(HEADER_ACCESS_TOKEN_NAME, HEADER_ACCESS_TOKEN_VALUE_PREFIX + accessToken).build();
        return okHttpClient.newCall(newRequest).execute();
    }

    public static Gson getGson() {
        return gson;
    }
}
