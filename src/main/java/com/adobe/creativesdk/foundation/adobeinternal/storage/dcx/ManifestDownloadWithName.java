package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;

/**
 * Fetches a manifest by name through the protocol's buildManifest. It fails with CompositeHrefUnassigned before any
 * request is made when r() is null.
 */
class ManifestDownloadWithName implements IAdobeDCXCompositeManifestDownload {
    public final AdobeDCXComposite composite;
    public final IAdobeSessionProtocol protocol;
    public final String name;

    public ManifestDownloadWithName(AdobeDCXComposite composite, IAdobeSessionProtocol protocol, String name) {
        this.composite = composite;
        this.protocol = protocol;
        this.name = name;
    }

    @Override
    public AdobeDCXManifest a(AdobeDCXManifest manifest) throws AdobeDCXException {
        // if we have no composite HREF then fail
        if (this.composite.r() == null) {
            throw AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeHrefUnassigned, null);
        }
        return this.protocol.buildManifest(manifest, this.name, this.composite);
    }
}
