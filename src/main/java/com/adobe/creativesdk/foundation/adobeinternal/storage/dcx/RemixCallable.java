/*
 * Creates a remix of a published composite on a worker thread and reports it to a remix completion
 * handler. It starts from a given composite whose r() is non-null or, with no composite, from a
 * URI used to create one in an empty stage directory. It then calls AdobeDCXCompositeXfer.g, then
 * f when g returns a branch, then M(null) on the composite. Finally it passes
 * composite.k.k(composite, path) to the handler. Each return path calls both handle.i(false) and
 * the handler once.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.File;
import java.net.URI;
import java.util.concurrent.Callable;

class RemixCallable implements Callable {
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final IAdobeDCXRemixCompletionHandler handler;
    public final AdobeDCXComposite composite;
    public final URI uri;
    public final String stagePath;
    public final String compositeHref;
    public final IAdobeCommunitySessionProtocol protocol;
    public final String path;

    public RemixCallable(AdobeNetworkCompositeHttpTaskHandle handle, IAdobeDCXRemixCompletionHandler handler, AdobeDCXComposite composite, URI uri, String stagePath, String compositeHref, IAdobeCommunitySessionProtocol protocol, String path) {
        this.handle = handle;
        this.handler = handler;
        this.composite = composite;
        this.uri = uri;
        this.stagePath = stagePath;
        this.compositeHref = compositeHref;
        this.protocol = protocol;
        this.path = path;
    }

    @Override
    public final Object call() {
        // Every return below pairs this with a handle.i(false) call.
        this.handle.i(true);
        // When handle.c() is already true, the call ends with a cancellation error and a null
        // composite before any work.
        if (this.handle.c()) {
            this.handle.i(false);
            this.handler.a((AdobeDCXComposite)null, AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, (String)null));
            return null;
        } else {
            AdobeDCXComposite remixComposite = this.composite;
            // Proceeds when there is no composite but a URI is given, or a composite whose r() is
            // non-null; a null composite with a null URI, for example, goes to the
            // invalid-stage-directory error.
            if (remixComposite == null && this.uri != null || remixComposite != null && remixComposite.r() != null) {
                String stageDir = this.stagePath;
                String manifestPath = AdobeDCXUtils.l(stageDir, "manifest");
                if (remixComposite == null) {
                    // With no composite, a "manifest" file already in stageDir fails the call with
                    // AdobeDCXErrorNonEmptyStageDirectory before anything is created.
                    if (new File(manifestPath).exists()) {
                        this.handle.i(false);
                        this.handler.a((AdobeDCXComposite)null, AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorNonEmptyStageDirectory, (String)null));
                        return null;
                    }

                    try {
                        remixComposite = AdobeDCXComposite.F(this.uri, (String)null, stageDir);
                    } catch (AdobeDCXException e) {
                        this.handle.i(false);
                        this.handler.a((AdobeDCXComposite)null, e);
                        return null;
                    }
                }

                pulled: {
                    try {
                        String href = this.compositeHref;
                        IAdobeCommunitySessionProtocol sessionProtocol = this.protocol;
                        // g receives an AdobeDCXCompositeXfer$24 built from the composite,
                        // protocol and href; f runs only when g returns a branch, using that
                        // branch's a.c.
                        AdobeDCXCompositeBranch pulledBranch = AdobeDCXCompositeXfer.g(remixComposite, sessionProtocol, this.handle, new AdobeDCXCompositeXfer$24(remixComposite, sessionProtocol, href));
                        if (pulledBranch != null) {
                            AdobeDCXCompositeXfer.f((IAdobeDCXManifestConflictHandler)null, remixComposite, pulledBranch.a.c, sessionProtocol, this.handle);
                        }

                        remixComposite.M((String[])null);
                        break pulled;
                    } catch (AdobeCSDKException e) {
                        // An exception reaches the handler as is only while handle.c() is false;
                        // in that state any other Throwable is rethrown and nothing is reported.
                        if (!this.handle.c()) {
                            this.handle.i(false);
                            this.handler.a((AdobeDCXComposite)null, e);
                            return null;
                        }
                    } catch (Throwable t) {
                        if (!this.handle.c()) {
                            throw t;
                        }
                    }

                    // the failure happened after cancellation, so it is reported as cancelled
                    this.handle.i(false);
                    this.handler.a((AdobeDCXComposite)null, AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, (String)null));
                    return null;
                }

                // Checked again after the steps succeed, so a cancellation during them still ends
                // as a cancellation error.
                if (this.handle.c()) {
                    this.handle.i(false);
                    this.handler.a((AdobeDCXComposite)null, AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, (String)null));
                    return null;
                }

                try {
                    String targetPath = this.path;
                    // The handler receives the composite returned by k.k, or null with the
                    // AdobeDCXException it threw; here handle.i(false) runs in finally, after the
                    // handler.
                    this.handler.a(remixComposite.k.k(remixComposite, targetPath), (AdobeCSDKException)null);
                } catch (AdobeDCXException e) {
                    this.handler.a((AdobeDCXComposite)null, e);
                } finally {
                    this.handle.i(false);
                }

                return null;
            } else {
                this.handle.i(false);
                // Reached when neither a usable composite nor a URI is available.
                this.handler.a((AdobeDCXComposite)null, AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorInvalidStageDirectory, "The href of the published composite is missing from the stage directory."));
                return null;
            }
        }
    }
}
