/*
 * Runs a pull of the given components on the calling thread and delivers the resulting branch or
 * the error to the completion handler. Delivery runs on the Android Handler's thread when one is
 * given, and inline otherwise. The network handle is bracketed by i(true) before the work and by
 * i(false), e() and o(handle.j) after it, in that order on both the success and the failure path.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class PullCallable implements Callable {

    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final ArrayList components;
    public final AdobeDCXComposite composite;
    public final AdobeDCXManifest manifest;
    public final IAdobeSessionProtocol protocol;
    public final Handler handler;
    /**
     * May be null; every call on it is guarded, so the pull still runs and the handle is still
     * finished without it.
     */
    public final IAdobeDCXPullCompletionHandler completionHandler;

    public PullCallable(AdobeNetworkCompositeHttpTaskHandle handle,
                 ArrayList components,
                 AdobeDCXComposite composite,
                 AdobeDCXManifest manifest,
                 IAdobeSessionProtocol protocol,
                 Handler handler,
                 IAdobeDCXPullCompletionHandler completionHandler) {
        this.handle = handle;
        this.components = components;
        this.composite = composite;
        this.manifest = manifest;
        this.protocol = protocol;
        this.handler = handler;
        this.completionHandler = completionHandler;
    }

    @Override
    public Object call() {
        try {
            this.handle.i(true);

            // Any AdobeCSDKException from f() skips the success delivery entirely and lands in the
            // catch block.
            final AdobeDCXCompositeBranch branch = AdobeDCXCompositeXfer.f(this.components, this.composite, this.manifest, this.protocol, this.handle);

            // post results back to the completion handler
            if(this.handler != null) {
                // Copied into final locals so the posted Runnable can capture them; on this path
                // the handle's finishing steps run on the Handler's thread, after the completion
                // handler.
                final AdobeNetworkCompositeHttpTaskHandle handle = this.handle;
                final IAdobeDCXPullCompletionHandler completionHandler = this.completionHandler;

                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handle.i(false);

                        // pass the results back to the handler
                        if (completionHandler != null) {
                            completionHandler.b(branch);
                        }

                        handle.e();

                        handle.o(handle.j);
                    }
                });
            }
            else {
                this.handle.i(false);

                // pass the results back to the handler
                if (this.completionHandler != null) {
                    this.completionHandler.b(branch);
                }

                this.handle.e();

                this.handle.o(this.handle.j);
            }
        } catch(final AdobeCSDKException error) {
            // On failure i(false), e() and o(j) run here on the calling thread even when the error
            // callback is posted. They can therefore run before the handler sees the error, while
            // on success they run inside the posted Runnable.
            this.handle.i(false);


            // pass the error back to the handler
            if (this.completionHandler != null) {
                if (this.handler != null) {
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            completionHandler.a(error);
                        }
                    });
                }
                else {
                    this.completionHandler.a(error);
                }
            }

            this.handle.e();

            this.handle.o(this.handle.j);
        }

        // Unused result of the call method
        return null;
    }
}
