/*
 * Timer task that, each time the timer fires, posts the wrapped runnable to the handler from
 * AdobeUxUtilMainUIThreadHandler.getHandler(). The runnable therefore runs on that handler's
 * thread instead of the timer thread.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.internal.utils.AdobeUxUtilMainUIThreadHandler;

import java.util.TimerTask;

class AdobeUploadFilesListViewHelper$UploadSimulator$2 extends TimerTask {
    public final Runnable runnable;

    public AdobeUploadFilesListViewHelper$UploadSimulator$2(final AdobeUploadFilesListViewHelper.UploadSimulator simulator, final Runnable runnable) {
        super();
        this.runnable = runnable;
    }
    
    @Override
    public final void run() {
        AdobeUxUtilMainUIThreadHandler.getHandler().post(this.runnable);
    }
}
