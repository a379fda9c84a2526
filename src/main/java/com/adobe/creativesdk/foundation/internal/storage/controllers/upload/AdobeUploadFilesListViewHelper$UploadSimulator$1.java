/*
 * Drives a simulated upload: each run adds 5 to the shared AssetUploadState progress and reports
 * to the request callback. With failOnLimit set, the first run that takes progress past 50 reports
 * an error. Without it, the run that reaches 100 reports progress and completion. Both of those
 * end cases cancel the shared Timer, which stops further runs.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.util.Timer;

class AdobeUploadFilesListViewHelper$UploadSimulator$1 implements Runnable {
    public final AssetUploadState state;
    public final boolean failOnLimit;
    public final IAdobeGenericRequestCallback callback;
    public final Timer timer;

    public AdobeUploadFilesListViewHelper$UploadSimulator$1(final AdobeUploadFilesListViewHelper.UploadSimulator simulator, final AssetUploadState state, final boolean failOnLimit, final IAdobeGenericRequestCallback callback, final Timer timer) {
        super();
        this.state = state;
        this.failOnLimit = failOnLimit;
        this.callback = callback;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        final AssetUploadState state = this.state;
        // The int progress starts at 0, so twenty runs take it to exactly 100. Any other starting
        // value shifts when the branches below trigger.
        state.progress += 5;
        // Starting from 0, the eleventh run reaches 55 and fails here, so with failOnLimit the
        // value 50 is the last progress that gets reported.
        if(state.progress > 50 && failOnLimit) {
            callback.onError(new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse));
            // Cancelling the timer stops later scheduled runs, so the callback sees only this one
            // error.
            timer.cancel();
        }
        else if(this.state.progress >= 100) {
            callback.onProgress(this.state.progress);
            // Completion passes null rather than an asset object.
            this.callback.onCompletion(null);
            this.timer.cancel();
        }
        else {
            callback.onProgress(this.state.progress);
        }
    }
}
