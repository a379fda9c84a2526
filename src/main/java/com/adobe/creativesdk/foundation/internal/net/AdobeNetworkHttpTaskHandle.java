package com.adobe.creativesdk.foundation.internal.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** A request that is under way: it can be cancelled until it ends. */
public class AdobeNetworkHttpTaskHandle {

    /** Told once when the task is cancelled. */
    public interface ICancellationHandler {
        void a();
    }

    private volatile Call call;
    private volatile boolean cancelled;
    private volatile boolean finished;
    private final List<ICancellationHandler> cancellationHandlers = new ArrayList<>();

    void setCall(Call call) {
        this.call = call;
        if (cancelled) {
            call.cancel();
        }
    }

    /** Marks the request as ended, with its answer or its failure. */
    void setFinished() {
        finished = true;
    }

    /** Whether the request has ended. */
    public boolean d() {
        return finished;
    }

    public void cancel() {
        List<ICancellationHandler> handlers;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            handlers = new ArrayList<>(cancellationHandlers);
            cancellationHandlers.clear();
        }
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        for (ICancellationHandler handler : handlers) {
            handler.a();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Tells the handler when the task is cancelled (right away when it already is). */
    public void a(ICancellationHandler handler) {
        synchronized (this) {
            if (!cancelled) {
                cancellationHandlers.add(handler);
                return;
            }
        }
        handler.a();
    }
}
