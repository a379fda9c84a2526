package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/** A way to get the server's manifest of a composite, given the local one. */
interface IAdobeDCXCompositeManifestDownload {
    AdobeDCXManifest a(AdobeDCXManifest manifest) throws AdobeDCXException;
}
