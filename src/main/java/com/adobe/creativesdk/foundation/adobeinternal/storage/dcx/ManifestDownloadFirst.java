package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;

/**
 * Fetches the composite manifest through the protocol's createManifestForComposite. It fails with CompositeHrefUnassigned before
 * any request is made when r() is null.
 */
class ManifestDownloadFirst implements IAdobeDCXCompositeManifestDownload {
    public final AdobeDCXComposite composite;
    public final IAdobeSessionProtocol protocol;

    public ManifestDownloadFirst(AdobeDCXComposite composite, IAdobeSessionProtocol protocol) {
        this.composite = composite;
        this.protocol = protocol;
    }

    @Override
    public AdobeDCXManifest a(AdobeDCXManifest manifest) throws AdobeDCXException {
        // if we have no composite HREF then fail
        if (composite.r() == null) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeHrefUnassigned, null);
        }
        // fetch the manifest from the service
        return this.protocol.createManifestForComposite(composite, manifest);
    }
}
