/*
 * Declares the transfer operations on composites, in three groups. Every member that returns an
 * AdobeNetworkHttpTaskHandle also takes a completion handler. The manifest members buildManifest,
 * createManifestForComposite and updateManifest return an AdobeDCXManifest directly. The boolean
 * members answer a yes-or-no question about one composite, and setTransferEnabled switches a
 * composite's transfers on or off.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.UnsupportedEncodingException;

public abstract interface IAdobeDCXTransferSessionProtocol {
    public abstract AdobeNetworkHttpTaskHandle downloadComponentToPath(AdobeDCXComponent component, AdobeDCXComposite composite, String path, IAdobeDCXComponentRequestCompletionHandler completionHandler);

    public abstract AdobeDCXManifest buildManifest(AdobeDCXManifest manifest, String name, AdobeDCXComposite composite);

    /**
     * Returns the item directly rather than through a handler, and declares AdobeCSDKException as
     * its checked failure.
     */
    public abstract AdobeStorageResourceItem getResourceItem(AdobeDCXComposite composite) throws AdobeCSDKException;

    public abstract AdobeNetworkHttpTaskHandle uploadManifest(AdobeDCXManifest manifest, AdobeDCXComposite composite, boolean paramBoolean, IAdobeDCXManifestRequestCompletionHandler completionHandler);

    public abstract boolean isTransferPending(AdobeDCXComposite composite);

    public abstract AdobeNetworkHttpTaskHandle uploadComponent(AdobeDCXComponent component, AdobeDCXComposite composite, IAdobeDCXComponentRequestCompletionHandler completionHandler, String paramString, boolean paramBoolean);

    /**
     * This is the only upload that declares UnsupportedEncodingException, so callers must catch or
     * propagate it. Unlike uploadComponent, it takes no string or boolean argument.
     */
    public abstract AdobeNetworkHttpTaskHandle uploadComponentWithEncoding(AdobeDCXComponent component, AdobeDCXComposite composite, IAdobeDCXComponentRequestCompletionHandler completionHandler)
            throws UnsupportedEncodingException;

    public abstract AdobeDCXManifest createManifestForComposite(AdobeDCXComposite composite, AdobeDCXManifest manifest);

    public abstract AdobeDCXManifest updateManifest(AdobeDCXManifest manifest, AdobeDCXComposite composite, boolean paramBoolean);

    public abstract boolean isTransferActive(AdobeDCXComposite composite);

    public abstract boolean hasPendingTransfer(AdobeDCXComposite composite);

    public abstract void setTransferEnabled(AdobeDCXComposite composite, boolean enabled);

    public abstract AdobeNetworkHttpTaskHandle downloadComponent(AdobeDCXComponent component, AdobeDCXComposite composite, IAdobeDCXComponentRequestCompletionHandler completionHandler, String paramString, boolean paramBoolean);

    /**
     * Unlike the other transfers, this one reports an AdobeStorageResourceItem through
     * IAdobeDCXResourceRequestCompletionHandler instead of a component handler.
     */
    public abstract AdobeNetworkHttpTaskHandle downloadCompositeResources(AdobeDCXComposite composite, IAdobeDCXResourceRequestCompletionHandler completionHandler);

    public abstract AdobeNetworkHttpTaskHandle uploadComponentToHref(String paramString1, AdobeDCXComponent component, String paramString2, IAdobeDCXComponentRequestCompletionHandler completionHandler);
}
