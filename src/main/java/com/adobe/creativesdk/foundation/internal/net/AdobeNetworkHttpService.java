/*
 * Turns an AdobeNetworkHttpRequest into an OkHttp call against one service's base URL, adding the
 * service's fixed headers, the client id and a bearer token. The asynchronous entry points all end
 * in send, which enqueues the call, wraps the answer in an AdobeNetworkHttpResponse and passes it
 * to the completion handler through deliver. deliver either posts to the given Android Handler or
 * runs on the shared executor. Failures found before sending, such as a disconnected service or a
 * malformed request, also go through fail and still return a handle. getResponseForRequestAndWait
 * is the blocking variant and returns errors inside the response.
 */
package com.adobe.creativesdk.foundation.internal.net;

import android.os.Handler;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One service's connection: requests relative to its base URL, with the service's headers and the
 * signed-in user's access token, answered on the caller's handler (or the calling thread's pool
 * when none is given). A status of 400 or more is reported as an error that carries the response.
 */
public class AdobeNetworkHttpService {
    /**
     * One client serves every service instance. A per-request timeout derives a client from it
     * with newBuilder, which keeps the shared connection pool and dispatcher.
     */
    private static final OkHttpClient sharedClient = new OkHttpClient();

    public final URL baseURL;
    public final String applicationName;
    /**
     * Copied in the constructor, so later changes to the caller's map do not reach requests.
     */
    private final Map<String, String> requestHeaders;
    private String accessToken;
    /**
     * Starts true and only disconnect clears it; both sending paths check it before building
     * anything.
     */
    private volatile boolean connected = true;

    public AdobeNetworkHttpService(String baseUrl, String applicationName, Map<String, String> requestHeaders) {
        // A null or malformed base URL leaves baseURL null. Relative request URLs then fail to
        // resolve and are reported as bad requests.
        URL url = null;
        try {
            url = baseUrl == null ? null : new URL(baseUrl);
        } catch (MalformedURLException e) {
            AdobeLogger.log(Level.ERROR, "AdobeNetworkHttpService", "Malformed base URL " + baseUrl, e);
        }
        this.baseURL = url;
        this.applicationName = applicationName;
        this.requestHeaders = requestHeaders != null ? new HashMap<>(requestHeaders) : new HashMap<String, String>();
    }

    /** The token sent with every request; null uses the signed-in user's. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isConnected() {
        return connected;
    }

    public void reconnect() {
        connected = true;
    }

    /** Stops sending: later requests fail as disconnected until reconnect. */
    public void disconnect() {
        connected = false;
    }

    public AdobeNetworkHttpTaskHandle sendRequest(AdobeNetworkHttpRequest request, IAdobeNetworkCompletionHandler completionHandler, Handler handler) {
        return getResponseForDataRequest(request, AdobeNetworkRequestPriority.NORMAL, completionHandler, handler);
    }

    public AdobeNetworkHttpTaskHandle submitRequest(AdobeNetworkHttpRequest request, IAdobeNetworkCompletionHandler completionHandler, Handler handler) {
        return sendRequest(request, completionHandler, handler);
    }

    public AdobeNetworkHttpTaskHandle getResponseForDataRequest(AdobeNetworkHttpRequest request, AdobeNetworkRequestPriority priority,
                                                                IAdobeNetworkCompletionHandler completionHandler, Handler handler) {
        // A null download file keeps the answer's body in memory, in the response.
        return send(request, null, completionHandler, handler);
    }

    /** Sends the file's bytes as the request's body. */
    public AdobeNetworkHttpTaskHandle getResponseForUploadRequest(AdobeNetworkHttpRequest request, String uploadFilePath, AdobeNetworkRequestPriority priority,
                                                                  IAdobeNetworkCompletionHandler completionHandler, Handler handler) {
        // The whole file is read into memory as the body. toOkHttpRequest sends a body only for
        // POST, PUT and DELETE.
        File file = new File(uploadFilePath);
        if (!file.exists()) {
            // This handle never gets a call, so cancelling it only sets its flag; the error still
            // reaches the completion handler.
            AdobeNetworkHttpTaskHandle handle = new AdobeNetworkHttpTaskHandle();
            fail(completionHandler, handler, new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorFileDoesNotExist));
            return handle;
        }
        try {
            request.setBody(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            AdobeNetworkHttpTaskHandle handle = new AdobeNetworkHttpTaskHandle();
            fail(completionHandler, handler, new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest, null, e));
            return handle;
        }
        return send(request, null, completionHandler, handler);
    }

    /** Writes the response's body to the file instead of keeping it in the response. */
    public AdobeNetworkHttpTaskHandle getResponseForDownloadRequest(AdobeNetworkHttpRequest request, String downloadLocation, AdobeNetworkRequestPriority priority,
                                                                    IAdobeNetworkCompletionHandler completionHandler, Handler handler) {
        // The file is written only for a 2xx answer. An error answer's body stays in memory, so
        // the response carried by the error still holds it.
        return send(request, new File(downloadLocation), completionHandler, handler);
    }

    private Request toOkHttpRequest(AdobeNetworkHttpRequest request) throws IOException {
        URL url = request.url;
        if (url == null) {
            throw new IOException("No URL");
        }
        // A URL with an empty host is treated as relative and resolved, by its string form,
        // against baseURL.
        if (url.getProtocol() == null || url.getHost().isEmpty()) {
            url = new URL(baseURL, url.toString());
        }
        // HttpUrl.get rejects schemes other than http and https with IllegalArgumentException,
        // which send reports as a bad request.
        HttpUrl httpUrl = HttpUrl.get(url.toString());
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // The verb is the enum name without its common prefix; for example,
        // AdobeNetworkHttpRequestMethodPUT gives PUT.
        String method = request.method.name().substring("AdobeNetworkHttpRequestMethod".length());
        boolean hasBody = method.equals("POST") || method.equals("PUT");
        if (request.params != null) {
            // Parameters are appended in the map's iteration order and encoded by HttpUrl. A name
            // already in the URL's query is repeated, not replaced.
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // The client id goes into the query only for bodiless methods; POST and PUT never get it
        // here.
        if (request.appendClientId && !hasBody && AdobeCSDKFoundation.clientId != null) {
            urlBuilder.addQueryParameter("client_id", AdobeCSDKFoundation.clientId);
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        // Service headers are set first and request headers second. Because header() replaces, a
        // request header overrides a service header of the same name.
        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : request.requestProperties.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // The service's own token wins over the signed-in user's. With neither token, or with
        // authenticationRequired false, no bearer header is added.
        String token = accessToken != null ? accessToken : AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken();
        // The check looks only for the exact key Authorization in the request's own headers. A
        // service-level Authorization header is therefore replaced by the bearer token.
        if (request.authenticationRequired && token != null && !request.requestProperties.containsKey("Authorization")) {
            builder.header("Authorization", "Bearer " + token);
        }
        RequestBody body = null;
        // POST and PUT need a body in OkHttp, so they get an empty one when bodyStream is null.
        // DELETE gets one too, empty unless set.
        if (hasBody || method.equals("DELETE")) {
            byte[] bytes = new byte[0];
            if (request.bodyStream != null) {
                // The stream is read to its end and closed, putting the whole body in memory
                // before the call is made.
                try (InputStream in = request.bodyStream) {
                    bytes = in.readAllBytes();
                }
            }
            // A null media type adds no Content-Type, so any content type must come from the
            // headers.
            body = RequestBody.create(bytes, null);
        }
        return builder.method(method, body).build();
    }

    private AdobeNetworkHttpTaskHandle send(AdobeNetworkHttpRequest request, final File downloadTo,
                                            final IAdobeNetworkCompletionHandler completionHandler, final Handler handler) {
        // A fresh handle for each call. On an early failure it goes back without a call and is
        // never marked finished.
        final AdobeNetworkHttpTaskHandle handle = new AdobeNetworkHttpTaskHandle();
        if (!connected) {
            fail(completionHandler, handler, new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorServiceDisconnected));
            return handle;
        }
        Request okRequest;
        try {
            okRequest = toOkHttpRequest(request);
        } catch (IOException | IllegalArgumentException e) {
            fail(completionHandler, handler, new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest, null,
                    e instanceof IOException ? (IOException) e : new IOException(e)));
            return handle;
        }
        // A positive timeout sets both read and write timeouts on a derived client; zero or
        // negative keeps the shared client's defaults.
        OkHttpClient client = request.timeoutMillis > 0
                ? sharedClient.newBuilder().readTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                        .writeTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS).build()
                : sharedClient;
        Call call = client.newCall(okRequest);
        // The call is attached before enqueue, so a cancel from another thread from here on
        // reaches it. setCall cancels it at once if the handle was already cancelled.
        handle.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Marked finished before the handler is told, so d() is already true when the
                // caller hears back.
                handle.setFinished();
                // A failure after this handle's cancel is reported as cancelled rather than as a
                // network failure.
                AdobeNetworkException.AdobeNetworkErrorCode code = handle.isCancelled()
                        ? AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled
                        : AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNetworkFailure;
                fail(completionHandler, handler, new AdobeNetworkException(code, null, e));
            }

            @Override
            public void onResponse(Call call, Response okResponse) {
                handle.setFinished();
                AdobeNetworkHttpResponse response = new AdobeNetworkHttpResponse();
                response.statusCode = okResponse.code();
                response.url = okResponse.request().url().toString();
                response.headers = okResponse.headers().toMultimap();
                // try-with-resources closes the body, which releases the connection even when
                // reading or copying fails.
                try (ResponseBody body = okResponse.body()) {
                    if (body != null) {
                        if (downloadTo != null && okResponse.isSuccessful()) {
                            Files.copy(body.byteStream(), downloadTo.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            // The received count is the file's length after the copy.
                            response.setBytesReceived(downloadTo.length());
                        } else {
                            byte[] bytes = body.bytes();
                            response.body = ByteBuffer.wrap(bytes);
                            response.setBytesReceived(bytes.length);
                        }
                    }
                } catch (IOException e) {
                    // A read or write error partway through the body reports a network failure and
                    // skips the status check, even for a 2xx status.
                    fail(completionHandler, handler, new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNetworkFailure, null, e));
                    return;
                }
                // Any status of 400 or more is an error: 401 maps to authentication failed, 403 to
                // forbidden, and every other, for example 503, to bad request. The response is
                // stored under the key Response in the error's data so callers can read its status
                // and body. Below 400, including a 3xx that OkHttp did not follow, counts as
                // success.
                if (response.statusCode >= 400) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("Response", response);
                    AdobeNetworkException.AdobeNetworkErrorCode code = response.statusCode == 401
                            ? AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorAuthenticationFailed
                            : response.statusCode == 403 ? AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorRequestForbidden
                            : AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest;
                    fail(completionHandler, handler, new AdobeNetworkException(code, data));
                } else {
                    // Success goes through deliver just like errors, so both arrive on the same
                    // thread or pool.
                    deliver(handler, new Runnable() {
                        @Override
                        public void run() {
                            if (completionHandler != null) {
                                completionHandler.onSuccess(response);
                            }
                        }
                    });
                }
            }
        });
        return handle;
    }

    /**
     * Sends the request and waits for its answer, on the calling thread (never the main one). A
     * request that can't be sent or gets no answer comes back as a response with its error set
     * and no status.
     */
    public AdobeNetworkHttpResponse getResponseForRequestAndWait(AdobeNetworkHttpRequest request) {
        // Unlike send, this path maps no status. A 404 comes back as a plain response with no
        // error, and the body is kept in memory.
        AdobeNetworkHttpResponse response = new AdobeNetworkHttpResponse();
        if (!connected) {
            response.setError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorServiceDisconnected));
            return response;
        }
        OkHttpClient client = request.timeoutMillis > 0
                ? sharedClient.newBuilder().readTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                        .writeTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS).build()
                : sharedClient;
        // Blocks the calling thread until the answer arrives; the response is closed when the
        // block ends.
        try (Response okResponse = client.newCall(toOkHttpRequest(request)).execute()) {
            response.statusCode = okResponse.code();
            response.url = okResponse.request().url().toString();
            response.headers = okResponse.headers().toMultimap();
            ResponseBody body = okResponse.body();
            if (body != null) {
                byte[] bytes = body.bytes();
                response.body = ByteBuffer.wrap(bytes);
                response.setBytesReceived(bytes.length);
            }
        } catch (IOException | IllegalArgumentException e) {
            response.setError(e);
        }
        return response;
    }

    /**
     * A null completion handler silently drops the error.
     */
    private static void fail(final IAdobeNetworkCompletionHandler completionHandler, Handler handler, final AdobeNetworkException exception) {
        deliver(handler, new Runnable() {
            @Override
            public void run() {
                if (completionHandler != null) {
                    completionHandler.onError(exception);
                }
            }
        });
    }

    private static void deliver(Handler handler, Runnable runnable) {
        // A Handler runs the callback on its Looper's thread; without one, the shared executor
        // runs it.
        if (handler != null) {
            handler.post(runnable);
        } else {
            AdobeCSDKFoundation.executor.execute(runnable);
        }
    }
}
