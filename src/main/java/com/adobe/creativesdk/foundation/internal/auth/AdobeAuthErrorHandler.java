/*
 * Turns failed authentication HTTP traffic into AdobeAuthException objects and can re-fetch a URL
 * in the background to capture its actual response. requestReload starts an HttpGetRequest on the
 * given URI. doInBackground performs a GET and collects the status and body. onPostExecute hands
 * the result to the observer, substituting a synthetic JSON error body built from the original
 * status code when the fetch threw. fromNetworkResponse reads the "message" field of a JSON body,
 * fromRateLimitResponse maps a 429 to a service-down error carrying the retry-after value, and
 * isImsUrl and isErrorStatus are predicates on URLs and status codes.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebResourceResponse;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeAuthErrorHandler {
    public interface RequestReloadObserver {
        public void onReloadResponse(AdobeNetworkHttpResponse response);
    }

    /**
     * statusCode is used only as the fallback status when the background GET throws an
     * IOException, and observer receives the outcome in onPostExecute, which AsyncTask runs on the
     * main thread.
     */
    public static class HttpGetRequest extends AsyncTask {
        public final int statusCode;
        public final RequestReloadObserver observer;

        public HttpGetRequest(RequestReloadObserver observer, int statusCode)
        {
            super();
            this.observer = observer;
            this.statusCode = statusCode;
        }

        @Override
        public final Object doInBackground(Object[] params)
        {
            // The first parameter must be the URI string; requestReload passes a one-element
            // String array, which is what this cast expects.
            String uri = ((String[]) params)[0];
            AdobeNetworkHttpResponse response = new AdobeNetworkHttpResponse();
            HttpURLConnection urlConnection = null;
            try
            {
                URL url = new URL(uri);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // A read or connect timeout surfaces as an IOException, so it takes the same
                // null-returning path as any other network failure.
                urlConnection.setReadTimeout(15000);
                urlConnection.setConnectTimeout(15000);
                urlConnection.connect();

                response.statusCode = urlConnection.getResponseCode();
                // Statuses 200 through 298 read the normal stream, and every other status,
                // including 299 and redirects, reads the error stream.
                InputStream inputStream;
                // both error streams and input streams can be null in certain cases
                if (response.statusCode >= 200 && response.statusCode < 299)
                    inputStream = urlConnection.getInputStream();
                else
                    inputStream = urlConnection.getErrorStream();

                if (inputStream != null) {
                    // Copies in 32 KB chunks until read returns 0 or -1, so a body of any length
                    // is collected, and an empty stream yields an empty buffer rather than a null
                    // body.
                    byte[] readBuffer = new byte[32 * 1024];
                    ByteArrayOutputStream bos = new ByteArrayOutputStream(readBuffer.length);
                    int read = inputStream.read(readBuffer, 0, readBuffer.length);
                    while (read > 0) {
                        bos.write(readBuffer, 0, read);
                        bos.flush();
                        read = inputStream.read(readBuffer, 0, readBuffer.length);
                    }
                    response.body = ByteBuffer.wrap(bos.toByteArray());
                    inputStream.close();
                    bos.close();
                }
            }
            catch (IOException e) {
                // Any IOException, including a malformed URL or a timeout, makes this return null
                // so that onPostExecute builds the fallback response.
                AdobeLogger.log(Level.ERROR, "AdobeAuthErrorHandler", "requestReloadObserver : encountered IO exception", e);
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return null;
            }
            return response;
        }

        @Override
        public final void onPostExecute(Object response) {
            AdobeNetworkHttpResponse networkResponse = (AdobeNetworkHttpResponse)response;
            // Null means doInBackground caught an IOException, so the status code given to
            // requestReload is reused instead of a server-reported one.
            if( null == networkResponse ) {
                networkResponse = new AdobeNetworkHttpResponse();
                networkResponse.statusCode = statusCode;
                // For statusCode 503 this yields {"error_code":"503","message":"..."}, with the
                // code stored as a JSON string rather than a number.
                String responseDictionaryString = "{\"" + "error_code" + "\":\"" + statusCode + "\",\"" + "message" + "\":\"" + getDefaultErrorMessage() + "\"}";
                networkResponse.body = ByteBuffer.wrap(responseDictionaryString.getBytes());
            }
            // observer is dereferenced unconditionally, so it must be non-null; it gets either the
            // real reload response or the synthetic one.
            observer.onReloadResponse(networkResponse);
        }
    }

    /**
     * Uses the response status and the JSON "message" field, falling back to the default message
     * when the field is absent. A body that is not valid JSON gives a generic unknown-error
     * exception with no response attached, so the result is never null.
     */
    public static AdobeAuthException fromNetworkResponse(AdobeNetworkHttpResponse response)
    {
        AdobeAuthException serverError = null;

        try {
            JSONObject object = new JSONObject(response.getDataString());
            serverError = new AdobeAuthException(response.statusCode, object.optString("message", getDefaultErrorMessage()));
            serverError.setResponse(response);
        }
        catch (JSONException exc) {
            //we return a generic error in case of JSON parse error.
            exc.printStackTrace();
        }
        if (serverError == null)
        {
            serverError = new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR);
        }

        return serverError;
    }

    /**
     * Returns the localized resource string when the shared application context is set, otherwise
     * the built-in English text. In that literal, \\n is a backslash followed by n, not a newline.
     */
    public static String getDefaultErrorMessage() {
        String stringMsg = "An error occurred while authenticating.\\nPlease try again later.";
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        if(null != context) {
            stringMsg = context.getString(R.string.adobe_csdk_unexpectederror);
        }

        return stringMsg;
    }

    /**
     * Returns null for any status other than 429. For 429 the retry-after header is matched
     * case-insensitively and its raw text is stored under retry_interval; e.g. Retry-After: 120
     * gives "120", and a missing header gives an empty string.
     */
    public static AdobeAuthException fromRateLimitResponse(WebResourceResponse response) {
        AdobeAuthException exc = null;

        if (response.getStatusCode() == 429) {
            String retryValue = "";

            Map<String, String> responseHeaders = response.getResponseHeaders();
            for (Map.Entry<String, String> setEntry : responseHeaders.entrySet()) {
                if (setEntry.getKey().equalsIgnoreCase("retry-after")) {
                    if (setEntry.getValue() != null) {
                        retryValue = setEntry.getValue();
                    }
                    // Stops at the first matching header even when its value is null, leaving
                    // retryValue empty.
                    break;
                }
            }

            HashMap<String, Object> userInfo = new HashMap<String, Object>();
            userInfo.put("retry_interval", retryValue);
            exc = new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_SERVICE_DOWN, userInfo);
        }

        return exc;
    }

    /**
     * Matches by substring anywhere in the URL rather than by parsed host; null yields false.
     */
    public static boolean isImsUrl(String url) {
        boolean isImsHost = false;

        if (url != null) {
            isImsHost = url.contains("https://ims-na1.adobelogin.com") ||
                            url.contains("https://ims-na1-stg1.adobelogin.com") ||
                            url.contains("https://ims-na1-qa1.adobelogin.com") ||
                            url.contains("https://ims-na1-qa2.adobelogin.com");
        }

        return isImsHost;
    }

    /**
     * E.g. 404 and 599 give true, while 399 and 600 give false.
     */
    public static boolean isErrorStatus(int statusCode) {
        boolean returnCode = false;

        // The range of Client Error is 400-499, and for Server Error is 500-599
        if( statusCode >= 400 && statusCode <= 599 ) {
            returnCode = true;
        }
        return returnCode;
    }

    /**
     * Returns immediately, and the observer is called later. Each call creates a new task because
     * an AsyncTask instance can execute only once.
     */
    public static void requestReload( Uri intendedUri, int statusCode, RequestReloadObserver observer)
    {
        HttpGetRequest request = new HttpGetRequest(observer, statusCode);
        request.execute(new String[]{intendedUri.toString()});
    }
}
