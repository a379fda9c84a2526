/*
 * Polls a background storage operation by looping between b and poll: b decides from each answer
 * whether to stop or to schedule another look, and poll's network completion feeds the next answer
 * back into b. Nothing changes between rounds: the interval, session and callback are fixed at
 * construction. The network service is fetched anew from the session at each round, and each round
 * runs on its own one-shot Timer.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Follows an operation that the storage service runs in the background: its 202 answer names
 * (in the location header) where its state can be asked; that is asked every interval (or after
 * the service's retry-after) until the answer is no longer 202, and the callback is told the end.
 */
public class AdobeStorageAsyncResponseHandler {
    /**
     * Fallback wait in seconds, used when a 202 has no retry-after or one that is not a whole
     * number.
     */
    private final long intervalSeconds;
    private final AdobeStorageSession session;
    private final IAdobeStorageAsyncResponseHandlerCallback callback;

    public AdobeStorageAsyncResponseHandler(long intervalSeconds, AdobeStorageSession session, IAdobeStorageAsyncResponseHandlerCallback callback) {
        this.intervalSeconds = intervalSeconds;
        this.session = session;
        this.callback = callback;
    }

    /** Takes the service's answer: a 202 is followed, any other answer ends the operation. */
    public void b(AdobeNetworkHttpResponse response) {
        if (response == null) {
            callback.onFailure(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNetworkFailure));
            return;
        }
        // Any other 2xx, such as 200 or 204, is the final result; 3xx, 4xx and 5xx go to
        // onErrorResponse with the response itself.
        if (response.statusCode != 202) {
            if (response.statusCode >= 200 && response.statusCode < 300) {
                callback.onSuccess(response);
            } else {
                callback.onErrorResponse(response);
            }
            return;
        }
        String location = response.getHeader("location");
        if (location == null) {
            location = response.getHeader("content-location");
        }
        // A 202 with neither header gives nothing to poll, so the 202 itself is reported as an
        // error response.
        if (location == null) {
            callback.onErrorResponse(response);
            return;
        }
        long delaySeconds = intervalSeconds;
        String retryAfter = response.getHeader("retry-after");
        if (retryAfter != null) {
            try {
                // Only whole seconds parse: "30" waits 30000 ms, while an HTTP-date or "1.5"
                // throws and the interval stays.
                delaySeconds = Long.parseLong(retryAfter.trim());
            } catch (NumberFormatException ignored) {
                // keep the interval
            }
        }
        // Clamping turns a negative wait such as "-5" into 0, since Timer.schedule rejects a
        // negative delay.
        poll(location, Math.max(delaySeconds, 0));
    }

    private void poll(final String location, long delaySeconds) {
        // Each round gets its own Timer and so its own thread; cancelling it inside run lets that
        // thread end after its single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                AdobeNetworkHttpService service = session != null ? session.getNetworkService(null) : null;
                if (service == null) {
                    callback.onFailure(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified));
                    return;
                }
                URL url;
                try {
                    url = service.baseURL != null ? new URL(service.baseURL, location) : new URL(location);
                } catch (MalformedURLException e) {
                    callback.onFailure(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest, null, e));
                    return;
                }
                AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest(url, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, null);
                service.getResponseForDataRequest(request, AdobeNetworkRequestPriority.NORMAL, new IAdobeNetworkCompletionHandler() {
                    @Override
                    public void onSuccess(AdobeNetworkHttpResponse answer) {
                        // Re-entering b keeps polling for as long as answers stay 202; no count
                        // limits the rounds.
                        b(answer);
                    }

                    @Override
                    public void onError(AdobeNetworkException error) {
                        // A network error that still carries the server's response, say a 404,
                        // goes back through b so it ends at onErrorResponse instead of onFailure.
                        Object answer = error.getData() != null ? error.getData().get("Response") : null;
                        if (answer instanceof AdobeNetworkHttpResponse) {
                            b((AdobeNetworkHttpResponse) answer);
                        } else {
                            callback.onFailure(error);
                        }
                    }
                }, null);
            }
        }, delaySeconds * 1000L);
    }
}
