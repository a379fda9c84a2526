/*
 * Pairs a queued task with a flag saying whether it must run on the main thread; every queued use
 * here passes false.
 */
package com.adobe.engagementsdk;

class AdobeEngagementRunnable {
    private Runnable runnable;
    private boolean runOnMainThread;

    public AdobeEngagementRunnable(Runnable runnable, boolean runOnMainThread) {
        this.runnable = runnable;
        this.runOnMainThread = runOnMainThread;
    }

    public boolean isRunOnMainThread() {
        return runOnMainThread;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
