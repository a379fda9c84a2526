/*
 * Runs HTTP requests through the Creative SDK network service and reports each result to native
 * code through two native methods, keyed by the callback UUID passed to invoke. The calls must
 * come in order: construct with a base URL, call initRequest, optionally set a body, timeout,
 * upload path or download location, then call invoke. invoke picks an upload, download or plain
 * data request and keeps the task handle so cancel can stop it. Headers of the last finished
 * response are kept for getResponseHeader.
 */
package com.adobe.engagementsdk;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeNetworkFileUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AndroidHTTPClient {

    private static final String TAG = "AndroidHTTPClient";
    /**
     * Created once in the constructor and reused by every request this client sends.
     */
    private AdobeNetworkHttpService adobeNetworkHttpService;
    private AdobeNetworkHttpRequest httpRequest;
    /**
     * Non-null while a request is in flight; success, error handling and cancel all set it back to
     * null.
     */
    AdobeNetworkHttpTaskHandle httpTaskHandle = null;
    /**
     * The same map object handed to the service in setupService; addToDefaultHeaders writes into
     * it afterwards.
     */
    private Map<String, String> requestHeaders;
    private Map<String, List<String>> responseHeaders;
    /**
     * An empty string means unset for both paths; the constructor starts them as empty and invoke
     * checks the upload path before the download location.
     */
    private String uploadFilePath;
    private String downloadLocation;

    private static final String applicationName = "Engagement";
    private static final String userAgent = "Adobe Engagement";
    private static final String userAgentHeader = "User-Agent";
    private static final String xApiKeyHeader = "x-api-key";
    private static final String authorizationHeader = "Authorization";

    public AndroidHTTPClient(String baseUrl) {
        setupService(baseUrl);
        this.uploadFilePath = "";
        this.downloadLocation = "";
    }

    private void setupService(String baseUrl) {
        AdobeAuthIdentityManagementService adobeAuthHelper = AdobeAuthIdentityManagementService.getSharedInstance();

        requestHeaders = new HashMap<>();
        requestHeaders.put(userAgentHeader, userAgent);
        // The API key header comes from the client ID of the shared auth service instance.
        requestHeaders.put(xApiKeyHeader, adobeAuthHelper.getClientID());

        adobeNetworkHttpService = new AdobeNetworkHttpService(baseUrl, applicationName, requestHeaders);
    }

    public void setAuthenticationToken(String authToken) {
        adobeNetworkHttpService.setAccessToken(authToken);
    }

    public void addToDefaultHeaders(String key, String value) {
        requestHeaders.put(key, value);
    }

    public void initRequest(String method, String baseUrl) {
        httpRequest = new AdobeNetworkHttpRequest();
        try {
            httpRequest.url = new URL(baseUrl);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged; the method switch below still runs and the request
            // object is kept.
            AdobeEngagementLogger.error(TAG, "Invalid url : " + baseUrl);
        }
        // Matching is case-insensitive, so GET, Get and get all select the GET method.
        method = method.toLowerCase();
        switch (method) {
            case "get":
                httpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET;
                break;
            case "post":
                httpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;
                break;
            case "head":
                httpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodHEAD;
                break;
            case "put":
                httpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT;
                break;
            case "patch":
                // patch and unknown methods only log, leaving httpRequest.method unassigned by
                // this method.
                AdobeEngagementLogger.error(TAG, "Patch request not supported");
                break;
            default:
                AdobeEngagementLogger.error(TAG, "Invalid request Method : " + method);
                break;
        }

    }

    public void invoke(String callbackrefUUID) {
        // The service is reconnected before each request when it reports no connection.
        if (!adobeNetworkHttpService.isConnected()) {
            adobeNetworkHttpService.reconnect();
        }
        IAdobeNetworkCompletionHandler completionHandler =
                new IAdobeNetworkCompletionHandler() {
                    @Override
                    public void onSuccess(AdobeNetworkHttpResponse response) {
                        httpTaskHandle = null;
                        AdobeEngagementLogger.verbose(TAG, "Success : " + response.getStatusCode());
                        AdobeEngagementLogger.verbose(TAG, "Data : " + response.getDataString());
                        responseHeaders = response.getHeaders();
                        // bytesTransferred is received plus sent bytes narrowed to int, e.g. 1200
                        // received and 300 sent report 1500.
                        sendHTTPSuccess(callbackrefUUID, response.getStatusCode(), response.getDataString(), (int) (response.getBytesReceived() + response.getBytesSent()));
                    }

                    @Override
                    public void onError(AdobeNetworkException adobeNetworkException) {

                        // If cancel already cleared the handle, the error is dropped and neither
                        // native method is called for this request.
                        if (httpTaskHandle != null) {
                            httpTaskHandle = null;
                            // An error that carries a Response object, such as a 404 with a body,
                            // is sent through sendHTTPSuccess with its status code and body, so
                            // native code sees it as a normal response.
                            if (adobeNetworkException != null && adobeNetworkException.getData() != null && adobeNetworkException.getData().containsKey("Response")) {
                                AdobeNetworkHttpResponse response;
                                if (adobeNetworkException.getData().get("Response") instanceof AdobeNetworkHttpResponse) {
                                    response = (AdobeNetworkHttpResponse) adobeNetworkException.getData().get("Response");
                                    httpTaskHandle = null;

                                    AdobeEngagementLogger.verbose(TAG, "Error : " + response.getStatusCode());
                                    AdobeEngagementLogger.verbose(TAG, "Data : " + response.getDataString());
                                    responseHeaders = response.getHeaders();

                                    sendHTTPSuccess(callbackrefUUID, response.getStatusCode(), response.getDataString(), (int) (response.getBytesReceived() + response.getBytesSent()));
                                } else {
                                    // The Response entry is present but of another type, so only
                                    // the exception's HTTP status code object is passed as the
                                    // error.
                                    sendHTTPError(callbackrefUUID, adobeNetworkException.getHttpStatusCode());
                                }
                            } else {
                                // A null exception is reported with -1 as the error value.
                                sendHTTPError(callbackrefUUID, adobeNetworkException == null ? -1 : adobeNetworkException.getHttpStatusCode().intValue());
                            }
                        }
                    }
                };
        // An upload path wins over a download location; a plain data request is sent only when
        // both are empty.
        if (!uploadFilePath.isEmpty()) {
            httpTaskHandle = adobeNetworkHttpService.getResponseForUploadRequest(httpRequest, uploadFilePath, AdobeNetworkRequestPriority.NORMAL, completionHandler, null);
        } else if (!downloadLocation.isEmpty()) {
            //Dummy file to make sure download location exists before writing to it
            if (!new File(downloadLocation).exists()) {
                // An empty file is created at the download location when nothing exists there yet.
                AdobeNetworkFileUtils.touch(downloadLocation);
            }
            httpRequest.appendClientId = false;
            httpTaskHandle = adobeNetworkHttpService.getResponseForDownloadRequest(httpRequest, downloadLocation, AdobeNetworkRequestPriority.NORMAL, completionHandler, null);
        } else {
            httpTaskHandle = adobeNetworkHttpService.getResponseForDataRequest(httpRequest, AdobeNetworkRequestPriority.NORMAL, completionHandler, null);
        }
    }

    public void cancel() {
        if (httpTaskHandle != null) {
            httpTaskHandle.cancel();
            httpTaskHandle = null;
        }
    }


    public String getResponseHeader(String headerName) {
        if (responseHeaders != null) {
            // Multiple values are joined with a comma and space, e.g. ["a", "b"] gives "a, b"; a
            // header not present gives an empty string, while null comes back only before any
            // response has been stored.
            StringBuffer headerValueSB = new StringBuffer();
            // The name is lowercased before lookup, so a match depends on the stored header keys
            // being lowercase.
            List<String> headerValues = responseHeaders.get(headerName.toLowerCase());

            if (headerValues != null && headerValues.size() > 0) {
                headerValueSB.append(headerValues.get(0));
                for (int i = 1; i < headerValues.size(); i++) {
                    headerValueSB.append(", ").append(headerValues.get(i));
                }
            }
            return headerValueSB.toString();
        }
        return null;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public void setRequestBody(String body) {
        try {
            // Encodes the body as UTF-8; initRequest must have run first, since httpRequest is
            // used without a null check.
            httpRequest.setBody(body.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            AdobeEngagementLogger.error(TAG, "Unable to set request body in UTF-8");
        }
    }

    public void setDownloadLocation(String location) {
        this.downloadLocation = location;
    }

    public void setRequestTimeout(long requestTimeout) {
        // Zero, negative timeouts and calls before initRequest are ignored; the long is narrowed
        // to int, so only values up to Integer.MAX_VALUE milliseconds keep their value.
        if (httpRequest != null && requestTimeout > 0) {
            httpRequest.timeoutMillis = (int) requestTimeout;
        }
    }

    /**
     * Native receiver for any completed response, including error statuses that carried a response
     * body.
     */
    private native void sendHTTPSuccess(String callbackUUID, int statusCode, String responseData, int bytesTransferred);

    private native void sendHTTPError(String callbackUUID, Object error);
}
