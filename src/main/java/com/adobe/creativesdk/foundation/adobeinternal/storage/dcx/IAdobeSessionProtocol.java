package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;

/**
 * The storage service as the composite transfers use it: the requests that move components and
 * manifests (IAdobeDCXTransferSessionProtocol) and those that list resources (IAdobeDCXSyncSessionProtocol).
 */
public interface IAdobeSessionProtocol extends IAdobeDCXTransferSessionProtocol, IAdobeDCXSyncSessionProtocol {
    /**
     * Copies the component's file, already on the server at the path, into the composite, over
     * an existing one when overwrite is set; the handler gets the component as copied.
     */
    /**
     * Uploads the file at the path as the component's content, over an existing one when
     * overwrite is set; the handler is told of the request, the progress and the end.
     */
    AdobeNetworkHttpTaskHandle uploadComponentFile(AdobeDCXComponent component, AdobeDCXComposite composite,
                                                   AdobeDCXCompositeXfer.IUploadComponentCompletionHandler handler, String path, boolean overwrite);

    AdobeNetworkHttpTaskHandle copyComponent(AdobeDCXComponent component, AdobeDCXComposite composite,
                                             IAdobeDCXComponentRequestCompletionHandler handler, String path, boolean overwrite);
}
