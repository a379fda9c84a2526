package com.telvono.network.webservices.apis;

import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import okhttp3.Callback;
import okhttp3.Request;

/**
 * Builds the Okhttp requests of the live tab. Results reach the callback on a background thread.
 */
public class LiveApi {

    private static final String LIVE_BROADCASTING_PATH = "live/broadcasting";

    private static final String LOG_VIEW_PARAM = "log_view";

    /**
     * Asks what is broadcasting now. With logView, the server also counts this as a view.
     */
    public static void getLiveBroadcast(boolean logView, Callback callback) {
        String url = WebServiceUtility.baseApiUrl() + "/" + LIVE_BROADCASTING_PATH;
        if (logView) {
            url = url + "?" + LOG_VIEW_PARAM + "=1";
        }
        Request request = new Request.Builder().url(url).get().build();
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * Downloads the teaser video shown while nothing is live; it needs no sign-in.
     */
    public static void getPreviewVideo(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        OkHttpHelper.call(request, callback);
    }
}
