package com.adobe.creativesdk.foundation.internal.net;

import okhttp3.Call;

/** A request that is under way: it can be cancelled until it ends. */
public class AdobeNetworkHttpTaskHandle {
    private volatile Call call;
    private volatile boolean cancelled;

    void setCall(Call call) {
        this.call = call;
        if (cancelled) {
            call.cancel();
        }
    }

    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
