package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;

/**
 * Fetches the composite manifest through the protocol's createManifestForComposite. A null r() fails with CompositeHrefUnassigned
 * before any request goes out.
 */
class ManifestDownloadThird implements IAdobeDCXCompositeManifestDownload {
    public final AdobeDCXComposite composite;
    public final IAdobeSessionProtocol protocol;

    public ManifestDownloadThird(AdobeDCXComposite composite, IAdobeSessionProtocol protocol) {
        this.composite = composite;
        this.protocol = protocol;
    }

    @Override
    public AdobeDCXManifest a(AdobeDCXManifest manifest) throws AdobeDCXException {
        // if we have no composite HREF then fail
        if (this.composite.r() == null) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeHrefUnassigned, null);
        }
        // fetch the manifest from the service
        return protocol.createManifestForComposite(this.composite, manifest);
    }
}
