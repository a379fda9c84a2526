package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the component transfers of a push or pull: the bytes moved so far for each component,
 * the file that each finished transfer left and the error of each failed one, by component id.
 */
class ComponentManagerWrapper {
    private final Map<String, Long> bytesTransferred = new HashMap<>();
    private final Map<String, String> finishedPaths = new HashMap<>();
    private final Map<String, AdobeCSDKException> errors = new HashMap<>();

    /** The transfer of the component's file at the path ended: at the file name, or with the error. */
    public synchronized void a(AdobeDCXComponent component, AdobeDCXComposite composite, String path, String fileName, AdobeCSDKException error) {
        if (error != null) {
            errors.put(component.getId(), error);
        } else {
            finishedPaths.put(component.getId(), fileName != null ? fileName : path);
            errors.remove(component.getId());
        }
    }

    /** The transfer of the component's file has moved the bytes so far. */
    public synchronized void a(AdobeDCXComponent component, String path, long bytes) {
        bytesTransferred.put(component.getId(), bytes);
    }

    /** The transfer of the component's file has moved all its bytes. */
    public synchronized void b(AdobeDCXComponent component, String path, long totalBytes) {
        bytesTransferred.put(component.getId(), totalBytes);
    }

    public synchronized long getBytesTransferred(AdobeDCXComponent component) {
        Long bytes = bytesTransferred.get(component.getId());
        return bytes != null ? bytes : 0L;
    }

    public synchronized String getFinishedPath(AdobeDCXComponent component) {
        return finishedPaths.get(component.getId());
    }

    public synchronized AdobeCSDKException getError(AdobeDCXComponent component) {
        return errors.get(component.getId());
    }
}
