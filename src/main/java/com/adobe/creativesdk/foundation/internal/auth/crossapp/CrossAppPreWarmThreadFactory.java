package com.adobe.creativesdk.foundation.internal.auth.crossapp;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory for pre-warm tasks, creating daemon threads named "CrossAppSSO-PreWarm".
 */
public final class CrossAppPreWarmThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, "CrossAppSSO-PreWarm");
        // Daemon threads do not keep the process alive. Every thread gets the same name.
        t.setDaemon(true);
        return t;
    }
}
