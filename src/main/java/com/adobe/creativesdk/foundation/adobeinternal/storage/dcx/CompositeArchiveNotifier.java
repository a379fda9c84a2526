package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Dispatches the completion handler for a task.
 */
class CompositeArchiveNotifier implements Runnable {
    public final CompositeArchiveTask task;
    public final AdobeCSDKException exception;

    public CompositeArchiveNotifier(CompositeArchiveTask task, AdobeCSDKException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        // A non-null exception calls onFailure() with no details, and null calls onSuccess. With no
        // completion handler nobody is told.
        if(this.exception != null) {
            if(this.task.completionHandler != null) {
                this.task.completionHandler.onFailure();
            }
        } else {
            if(this.task.completionHandler != null) {
                this.task.completionHandler.onSuccess();
            }
        }
    }
}
