package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The transfers of composites between the device and the storage service. Its pieces (the
 * AdobeDCXCompositeXfer$N classes, the upload and copy resources) carry out the single steps.
 */
public final class AdobeDCXCompositeXfer {

    private AdobeDCXCompositeXfer() {
    }

    /** One way to bring a component's file to the server: uploading it, or copying a server copy. */
    interface UploadAssetResource {
        void a(String path);
    }

    /** Told how the upload of a component's file goes. */
    public interface IUploadComponentCompletionHandler {
        /** The upload ended, having moved the bytes, or failed with the error. */
        void a(long bytesTransferred, AdobeCSDKException error);

        /** The upload has moved the bytes so far. */
        void b(long totalBytesTransferred);

        /** A resumable upload has sent its first block, of the bytes so far. */
        void c(long totalBytesTransferred);

        /** The request that carries the upload. */
        void a(AdobeNetworkHttpTaskHandle handle);
    }

    /** Where the upload of each component's file stands, by composite and component id. */
    public static final Map<AdobeDCXComposite, Map<String, PushResourceAssetUploadStatus>> mAssetUploadStatus =
            java.util.Collections.synchronizedMap(new WeakHashMap<AdobeDCXComposite, Map<String, PushResourceAssetUploadStatus>>());

    /** The size of the component's file at the path (its recorded length when the file is missing). */
    public static long d(String path, AdobeDCXComponent component, AdobeDCXComposite composite) {
        File file = path != null ? new File(path) : null;
        if (file != null && file.isFile()) {
            return file.length();
        }
        return Math.max(component.getLength(), 0L);
    }

    /** Whether the file at the path is a video, by its name. */
    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video/");
    }

    /**
     * Pulls a branch of the composite from the server: its manifest (the given one, else the one
     * the server holds) and the files of the components (those given, else all of the manifest),
     * each downloaded into the composite's directory while the task waits; the first failure, or
     * the task's cancellation, is thrown.
     */
    public static AdobeDCXCompositeBranch f(ArrayList components, AdobeDCXComposite composite, AdobeDCXManifest manifest,
                                            IAdobeSessionProtocol protocol, AdobeNetworkCompositeHttpTaskHandle handle) throws AdobeCSDKException {
        if (composite.r() == null) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeHrefUnassigned, null);
        }
        AdobeDCXManifest pulled = manifest != null ? manifest : new ManifestDownloadFirst(composite, protocol).a(composite.p().a.c);
        if (pulled == null) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorUnknownComposite, null);
        }
        List<AdobeDCXComponent> wanted = new ArrayList<>();
        if (components != null) {
            for (Object component : components) {
                wanted.add((AdobeDCXComponent) component);
            }
        } else {
            wanted.addAll(pulled.c());
        }
        String directory = composite.getPath() != null ? composite.getPath() : System.getProperty("java.io.tmpdir");
        final ArrayList<AdobeCSDKException> errors = new ArrayList<>();
        final AdobeDCXCompositeXfer$1PendingOperationCountWrapper pending = new AdobeDCXCompositeXfer$1PendingOperationCountWrapper(wanted.size(), errors);
        final Map<String, String> paths = new HashMap<>();
        handle.a(new AdobeDCXCompositeXfer$1PullCancellationHandler(pending));
        for (AdobeDCXComponent component : wanted) {
            final String path = AdobeDCXUtils.l(AdobeDCXUtils.l(directory, "pull"), component.getId());
            new java.io.File(path).getParentFile().mkdirs();
            paths.put(component.getId(), path);
            AdobeNetworkHttpTaskHandle request = protocol.downloadComponentToPath(component, composite, path, new IAdobeDCXComponentRequestCompletionHandler() {
                @Override
                public void a(AdobeDCXComponent downloaded, AdobeCSDKException error) {
                    pending.finishOperation(error);
                }
            });
            handle.k(request, Math.max(component.getLength(), 1L));
        }
        pending.lock.lock();
        try {
            while (pending.pendingCount > 0 && !handle.c()) {
                pending.condition.awaitUninterruptibly();
            }
        } finally {
            pending.lock.unlock();
        }
        if (handle.c()) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, null);
        }
        if (!errors.isEmpty()) {
            throw errors.get(0);
        }
        AdobeDCXBranchCore core = new AdobeDCXBranchCore(pulled, composite.getPath());
        for (AdobeDCXComponent component : wanted) {
            core.m(component, paths.get(component.getId()), true);
        }
        return new AdobeDCXCompositeBranch(core);
    }
}
