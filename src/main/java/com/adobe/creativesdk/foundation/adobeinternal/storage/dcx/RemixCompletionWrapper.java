/*
 * Wraps a remix completion handler: each result first removes this wrapper's key from the map
 * returned by AdobeDCXComposite.s(), holding that map's lock, and is then delivered through a
 * RemixCompletionNotifier.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.Map;

class RemixCompletionWrapper implements IAdobeDCXRemixCompletionHandler {
    public final String key;
    public final Handler callbackHandler;
    public final IAdobeDCXRemixCompletionHandler handler;

    public RemixCompletionWrapper(String key, IAdobeDCXRemixCompletionHandler handler, Handler callbackHandler) {
        this.key = key;
        this.handler = handler;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void a(AdobeDCXComposite composite, AdobeCSDKException error) {
        Map pendingMap = AdobeDCXComposite.s();
        synchronized(pendingMap) {
            pendingMap.remove(this.key);
        }

        RemixCompletionNotifier notifier = new RemixCompletionNotifier(this, composite, error);
        // Posted to callbackHandler when set; otherwise Thread.run() is called directly, which
        // runs the notifier on the current thread without starting a new one.
        if (this.callbackHandler != null) {
            this.callbackHandler.post(notifier);
        } else {
            (new Thread(notifier)).run();
        }

    }
}
