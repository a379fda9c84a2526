/*
 * Holds the current live broadcast in a lazily created singleton LiveData. It fetches once at
 * construction and again 30 seconds after a pollLive call. LiveApi responses are parsed with Gson
 * and posted, with null meaning no broadcast or a failed request. isLive and getVideo read the
 * last posted value. watching and stopWatching toggle a flag sent with later fetches.
 */
package com.telvono.network.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.os.Handler;

import com.telvono.network.live.models.LiveResponse;
import com.telvono.network.live.models.LiveVideo;
import com.telvono.network.live.models.Video;
import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.network.webservices.apis.LiveApi;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LiveRepository {

    private static LiveRepository ourInstance;

    /**
     * Sent with every fetch; after watching is called, later requests pass true.
     */
    private boolean logView = false;
    /**
     * True while a delayed fetch is queued, which keeps pollLive from stacking pending fetches.
     */
    private boolean polling = false;

    /**
     * Milliseconds, as postDelayed expects: 30000 ms is 30 s.
     */
    private final static long POLLING_DELAY = 30000;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the first getInstance
     * call needs a thread with a Looper, such as the main thread.
     */
    private Handler handler = new Handler();
    private Runnable livePolling = new Runnable() {
        @Override
        public void run() {
            polling = false;
            loadLiveVideo();
        }
    };

    private MutableLiveData<LiveVideo> liveVideo;

    public static LiveRepository getInstance() {
        if (ourInstance == null) {
            ourInstance = new LiveRepository();
        }

        return ourInstance;
    }

    private LiveRepository() {
        liveVideo = new MutableLiveData<>();
        loadLiveVideo();
    }

    public LiveData<LiveVideo> getLiveVideo() {
        return liveVideo;
    }

    /**
     * The scheduled fetch clears polling as it starts so pollLive can schedule again. Results arrive on OkHttp's
     * callback thread, so postValue is used instead of setValue.
     */
    private void loadLiveVideo() {
        LiveApi.getLiveBroadcast(logView, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                liveVideo.postValue(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    liveVideo.postValue(null);
                    return;
                }

                Gson gson = OkHttpHelper.getGson();
                LiveResponse liveResponse = gson.fromJson(response.body().string(), LiveResponse.class);

                // Gson returns null for an empty or JSON-null body, so each level is checked
                // before reading liveVideo.
                if (liveResponse == null || liveResponse.broadcasting == null) {
                    liveVideo.postValue(null);
                } else {
                    LiveVideo liveVideoResponse = liveResponse.broadcasting.liveVideo;
                    if (liveVideoResponse != null) {
                        liveVideo.postValue(liveVideoResponse);
                    } else {
                        liveVideo.postValue(null);
                    }
                }
            }
        });
    }

    public boolean isLive() {
        // A postValue not yet dispatched leaves getValue returning the previous result.
        return liveVideo.getValue() != null && liveVideo.getValue().video != null;
    }

    public Video getVideo() {
        return liveVideo.getValue() != null ? liveVideo.getValue().video : null;
    }

    public void watching() {
        logView = true;
    }

    public void stopWatching() {
        logView = false;
    }

    public void pollLive() {
        // Calls at 0 s and 10 s give one fetch at 30 s, because the second call sees polling still
        // true.
        if (!polling) {
            polling = true;
            handler.postDelayed(livePolling, POLLING_DELAY);
        }
    }
}
