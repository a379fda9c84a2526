package com.adobe.creativesdk.foundation.internal.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A task made of several requests (a push or pull of a composite, a publish): it counts its
 * progress in units, j in all (negative while unknown) and k done, holds the requests that it
 * started, each with its weight, and cancels them all when it is cancelled (its cancellation
 * handlers, AdobeNetworkHttpTaskHandle.ICancellationHandler, are told).
 */
public class AdobeNetworkCompositeHttpTaskHandle extends AdobeNetworkHttpTaskHandle {

    /** The units of work in all; negative while not known. */
    public long j = -1;

    /** The units of work done. */
    public long k;

    private volatile boolean running;

    private final Map<AdobeNetworkHttpTaskHandle, Long> requests = new LinkedHashMap<>();

    /** Marks the task as running, or as no longer running. */
    public void i(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean c() {
        return isCancelled();
    }

    /** Cancels the task. */
    public void b() {
        cancel();
    }

    /** Cancels the requests that the task started, then the task itself (its cancellation handlers are told). */
    @Override
    public void cancel() {
        List<AdobeNetworkHttpTaskHandle> started;
        synchronized (this) {
            if (isCancelled()) {
                return;
            }
            started = new ArrayList<>(requests.keySet());
        }
        for (AdobeNetworkHttpTaskHandle request : started) {
            request.cancel();
        }
        super.cancel();
        List<AdobeNetworkHttpTaskHandle> late;
        synchronized (this) {
            late = new ArrayList<>(requests.keySet());
        }
        late.removeAll(started);
        for (AdobeNetworkHttpTaskHandle request : late) {
            request.cancel();
        }
    }

    /** Marks the task as ended: its requests are let go. */
    public synchronized void e() {
        setFinished();
        requests.clear();
    }

    /** Sets the units of work in all. */
    public synchronized void o(long total) {
        j = total;
    }

    /** Sets the units of work done. */
    public synchronized void n(long completed) {
        k = completed;
    }

    /** Adds a request that the task started, weighing the units of work; cancelled at once when the task is. */
    public void k(AdobeNetworkHttpTaskHandle request, long weight) {
        if (request == null) {
            return;
        }
        boolean cancelledAlready;
        synchronized (this) {
            cancelledAlready = isCancelled();
            if (!cancelledAlready) {
                requests.put(request, weight);
            }
        }
        if (cancelledAlready) {
            request.cancel();
        }
    }

    /** The done share of the work, from 0 to 1; 0 while the amount is not known. */
    public synchronized double getProgress() {
        return j > 0 ? Math.min(1.0, (double) k / j) : 0.0;
    }
}
