package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.Map;

/**
 * Uploads one component file through the session protocol and reports the outcome to the push
 * tracker: cancellation before start, failure, success, or cancellation of the request. The
 * component manager is also told when notifyListener is set. Before the upload it calls o() on the
 * composite handle with handle.j plus the file size plus 10, and passes the same amount to k()
 * along with the request's handle. For video paths it also keeps per-component states in
 * AdobeDCXCompositeXfer.mAssetUploadStatus, and a patch callback re-enters a() to send the whole
 * file.
 */
class UploadAssetResourceImpl implements AdobeDCXCompositeXfer.UploadAssetResource {

    public final AdobeDCXComponent component;
    public final AdobeDCXComposite composite;
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    /**
     * Gates every componentManager call in this class; the push tracker is told in each case
     * regardless.
     */
    public final boolean notifyListener;
    public final ComponentManagerWrapper componentManager;
    public final PushComponentTracker pushTracker;
    public final IAdobeSessionProtocol sessionProtocol;
    public final boolean overwrite;
    /**
     * Only checked with isVideo to choose the video status handling; the file actually sent is the
     * componentPath argument of a().
     */
    public final String path;

    public UploadAssetResourceImpl(AdobeDCXComponent component, AdobeDCXComposite composite, AdobeNetworkCompositeHttpTaskHandle handle, boolean notifyListener, ComponentManagerWrapper componentManager, PushComponentTracker pushTracker, IAdobeSessionProtocol sessionProtocol, boolean overwrite, String path) {
        this.component = component;
        this.composite = composite;
        this.handle = handle;
        this.notifyListener = notifyListener;
        this.componentManager = componentManager;
        this.pushTracker = pushTracker;
        this.sessionProtocol = sessionProtocol;
        this.overwrite = overwrite;
        this.path = path;
    }

    @Override
    public void a(final String componentPath) {
        // The long from d() feeds metricOffset and, for video, the end-of-upload comparison in
        // b().
        long componentSize = AdobeDCXCompositeXfer.d(componentPath, this.component, this.composite);

        // When c() is true the request is never sent: a Cancelled exception is built locally and
        // reported, and o() is not called.
        if (this.handle.c()) {
            AdobeNetworkException cancelError = new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled);
            if (notifyListener) {
                componentManager.a(component, composite, componentPath, null, cancelError);
            }
            pushTracker.recordComponentResult(component, null, composite, cancelError);
        }
        else {
            // This creates a metric based on the size of the file being uploaded plus a fixed overhead
            long metricOffset = componentSize + 10L;
            // Example: componentSize 2000 gives metricOffset 2010; if j is -1, o(2010) and n(0)
            // are called, and if j is 5000, o(7010) is called instead.
            if (this.handle.j < 0) {
                this.handle.o(metricOffset);
                this.handle.n(0L);
            } else {
                this.handle.o(this.handle.j + metricOffset);
            }

            // Final copy so the anonymous callback can compare the running byte total against it
            // in b().
            final long finalComponentSize = componentSize;

            AdobeLogger.log(Level.DEBUG, "AdobeDCXCompositeXfer", "Calling  session.uploadComponent inside pushComponentsInManifest", null);
            AdobeDCXCompositeXfer.IUploadComponentCompletionHandler iUploadComponentCompletionHandler = new AdobeDCXCompositeXfer.IUploadComponentCompletionHandler() {
                @Override
                public void a(long bytesTransferred, AdobeCSDKException error) {
                    // Errors and successes both go to the tracker's recordComponentResult. The manager hears about
                    // either only when notifyListener is set.
                    if (error != null) {
                        // Report an error.

                        if (notifyListener) {
                            componentManager.a(component, composite, componentPath, null, error);
                        }
                        pushTracker.recordComponentResult(component, null, composite, error);
                    } else {
                        // Success!
                        if (notifyListener) {
                            componentManager.a(component, componentPath, bytesTransferred);
                        }
                        pushTracker.recordComponentResult(component, null, composite, null);

                        // For video the status becomes Finished only after the tracker has
                        // recorded the success. The composite must already have an entry in
                        // mAssetUploadStatus.
                        if (AdobeDCXCompositeXfer.isVideo(path)) {
                            assert(AdobeDCXCompositeXfer.mAssetUploadStatus.containsKey(composite));
                            Map<String, PushResourceAssetUploadStatus> statusMap = AdobeDCXCompositeXfer.mAssetUploadStatus.get(composite);
                            String componentId = component.getComponentId();
                            statusMap.put(componentId, PushResourceAssetUploadStatus.PushResourceAssetUploadFinished);
                        }
                    }
                }

                @Override
                public void b(long totalBytesTransferred) {
                    // Progress goes to the manager, except for a video whose running total equals
                    // the size from d(). In that case Started moves to Completed and the manager
                    // is not told. Example: with size 4096, a total of 4096 returns early, while a
                    // total of 4000 reaches componentManager.b when notifyListener is set.
                    if (AdobeDCXCompositeXfer.isVideo(path)) {
                        if (totalBytesTransferred == finalComponentSize) {
                            String msg = "Finished video file upload, Transferred bytes = " + totalBytesTransferred + " , notifyListener " + notifyListener;
                            AdobeLogger.log(Level.DEBUG, "AdobeDCXCompositeXfer", msg, null);

                            assert(AdobeDCXCompositeXfer.mAssetUploadStatus.containsKey(composite));
                            Map<String, PushResourceAssetUploadStatus> statusMap = AdobeDCXCompositeXfer.mAssetUploadStatus.get(composite);
                            String componentId = component.getComponentId();
                            // Only the Started state is upgraded, so a component already marked
                            // Finished or PatchUploadAttempted keeps its state.
                            if (statusMap.get(componentId) == PushResourceAssetUploadStatus.PushResourceAssetUploadStarted) {
                                statusMap.put(componentId, PushResourceAssetUploadStatus.PushResourceAssetUploadCompleted);
                            }
                            return;
                        }
                    }

                    if (notifyListener) {
                        componentManager.b(component, componentPath, totalBytesTransferred);
                    }
                }

                @Override
                public void c(long totalBytesTransferred) {
                    // For video the status becomes PatchUploadAttempted and the manager gets a
                    // zero byte count. a() then runs from the top again: it rechecks c(), calls
                    // d() and o() with a fresh metricOffset, and starts a new upload with a new
                    // callback object.
                    if (AdobeDCXCompositeXfer.isVideo(path)) {
                        AdobeLogger.log(Level.DEBUG, "AdobeDCXCompositeXfer", "The patch is not supported for video files: Total bytes transferred: " +totalBytesTransferred, null);
                        assert(AdobeDCXCompositeXfer.mAssetUploadStatus.containsKey(composite));

                        Map<String, PushResourceAssetUploadStatus> statusMap = AdobeDCXCompositeXfer.mAssetUploadStatus.get(composite);
                        String componentId = component.getComponentId();
                        statusMap.put(componentId, PushResourceAssetUploadStatus.PushResourceAssetPatchUploadAttempted);

                        if (notifyListener) {
                            componentManager.a(component, componentPath, 0);
                        }

                        // Calling again with the content upload fallback.
                        UploadAssetResourceImpl.this.a(componentPath);
                        return;
                    }
                    // Tell the delegate that we've reached the first block of a resumable transfer
                    if (notifyListener) {
                        componentManager.a(component, componentPath, totalBytesTransferred);
                    }
                }

                @Override
                public void a(AdobeNetworkHttpTaskHandle handle) {
                }
            };

            // A null return leaves the request with no cancellation handler and skips the k()
            // call, although o() has already been called.
            final AdobeNetworkHttpTaskHandle httpTaskHandle = sessionProtocol.uploadComponentFile(component, composite, iUploadComponentCompletionHandler, componentPath, overwrite);

            if (null != httpTaskHandle) {
                httpTaskHandle.a(new AdobeNetworkCompositeHttpTaskHandle.ICancellationHandler() {
                    @Override
                    public void a() {
                        // Cancellation is reported to the tracker, and to the manager when
                        // notifyListener is set, only while d() on the request's handle returns
                        // false.
                        if (!httpTaskHandle.d()) {
                            AdobeNetworkException cancelError = new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled);
                            if (notifyListener) {
                                componentManager.a(component, composite, componentPath, null, cancelError);
                            }
                            pushTracker.recordComponentResult(component, null, composite, cancelError);
                        }
                    }
                    }
                );

                // The request's handle is passed with the same metricOffset that went into the o()
                // call above.
                handle.k(httpTaskHandle, metricOffset);

            }
        }
    }

}
